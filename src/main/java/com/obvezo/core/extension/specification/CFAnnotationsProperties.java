/*
 * Supplies the descriptors for the annotation properties: an auto-label flag that defaults to
 * true, text fields, a last-saved date and user, and an id. Each instance builds its own
 * descriptor array, and getDescriptors hands back that same array.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.FrameworkSessionSupportImpl;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.PropertyGroup;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.DateProperty;
import com.obvezo.core.property.descriptor.StringProperty;
import com.obvezo.framework.common.properties.AnnotationNames;

import java.util.Date;

@Copyright
public class CFAnnotationsProperties implements PropertyGroup,  AnnotationNames  {

    /**
     * An instance field, not static, so the defaults are worked out when each instance is built:
     * the current date, the "user.name" system property, and a new UID from
     * FrameworkSessionSupportImpl.
     */
    public PropertyDescriptor[] PROPERTIES =
        new PropertyDescriptor[] {
            new BooleanProperty( "pasw.annotation_autoLabel", true ),
            new StringProperty( "pasw.annotation_label"),
            new StringProperty( "pasw.annotation_description"),
            new StringProperty( "pasw.annotation_toolTipText"),
            new StringProperty( "pasw.annotation_keywords"),
            new DateProperty("pasw.annotation_lastSavedDate", new Date()),
            new StringProperty( "pasw.annotation_lastSavedBy", System.getProperty("user.name")),
            new StringProperty( "pasw.annotation_id", FrameworkSessionSupportImpl.newUID())
        };

    @Override
    public PropertyDescriptor[] getDescriptors() {
        // Returns the field itself, so every caller of one instance shares the same array and the
        // same default date and id.
        return PROPERTIES;
    }
    
}
