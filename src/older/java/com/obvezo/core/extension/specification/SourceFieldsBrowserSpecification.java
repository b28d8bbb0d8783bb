/*
 * Specifies a source-fields browser by combining three descriptor sets: resource lookup, field
 * selection and its own three flags. Its getters read those properties and turn the
 * field-selection sets into type lists through FieldSelectionProperties. The storage and measure
 * lists then feed a FieldFilterFactory filter.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.framework.common.data.FieldFilter;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.ui.common.field.FieldFilterFactory;

import java.util.List;
import java.util.Set;

@Copyright
public class SourceFieldsBrowserSpecification extends AbstractUIElement {

    public final static String COPY_FIELDS = "copyFields"; 
    public final static String SHOW_LABEL = "showLabel"; 
    public final static String LOCAL_CLIPBOARD = "localClipboard";

    @SuppressWarnings("hiding")
    public final static PropertyDescriptor[] PROPERTIES =
        new PropertyDescriptor[] { 
            new BooleanProperty( COPY_FIELDS, false ),
            new BooleanProperty( SHOW_LABEL, true ),
            new BooleanProperty( LOCAL_CLIPBOARD, false )
        };
    
    /**
     * Constructs a new source fields browser specification
     */
    public SourceFieldsBrowserSpecification(final SpecificationElement element) {
        super(element);
        // Defines resource lookup first, then field selection, then this class's own flags. Keys
        // such as "storage" and "roles" are defined this way, not in PROPERTIES.
        defineProperties(ResourceLookupProperties.getInstance().getDescriptors());
        defineProperties(FieldSelectionProperties.getInstance().getDescriptors());
        defineProperties(PROPERTIES);
    }
    
    public String getResourceKey() {
        // Reads "resourceKey" by its literal name; no constant in this class names it.
        return getStringAttribute( "resourceKey" );
    }
    
    public boolean isShowLabel() {
        return getBooleanAttribute( SHOW_LABEL );
    }
    
    public boolean isCopyFields() {
        return getBooleanAttribute( COPY_FIELDS );
    }
    
    public boolean hasLocalClipboard() {
        return getBooleanAttribute( LOCAL_CLIPBOARD );
    }
    
    public FieldFilter getFieldFilter() {
        // Filters on storage and measurement only. The source-roles branch of the chooser
        // specification is absent, even though SOURCE_ROLES is defined here through
        // FieldSelectionProperties.
        return FieldFilterFactory.createStorageMeasureFilter(getStorageTypeList(), getMeasurementTypeList());
    }
        
    public FieldFilter getRoleFieldFilter() {
        return FieldFilterFactory.createRoleTypesFilter(getRoleTypeList());
    }
    
    public List<MeasurementType> getMeasurementTypeList() {
        return FieldSelectionProperties.getInstance().getMeasurementTypeList((Set)getProperty(FieldSelectionProperties.MEASURES));
    }
    
    public List<StorageType> getStorageTypeList() {
        return FieldSelectionProperties.getInstance().getStorageTypeList((Set)getProperty(FieldSelectionProperties.STORAGE));
    }
    
    public List<RoleType> getRoleTypeList() {
        // An empty roles set means all roles here. For example, an empty "roles" set gives every
        // RoleType, and a set with two FieldRole items gives their two role types. This differs
        // from AbstractFieldChooserControlSpecification, which returns an empty list in that case.
        if (((Set)getProperty(FieldSelectionProperties.ROLES)).size() == 0) {
            return FieldSelectionProperties.getInstance().getRoleTypeList();
        }
        return FieldSelectionProperties.getInstance().getRoleTypeList((Set)getProperty(FieldSelectionProperties.ROLES));
    }
    
    public List<String> getIncludesList() {
        return (List<String>) getProperty(FieldSelectionProperties.INCLUDES);
    }
    
    public List<String> getExcludesList() {
        return (List<String>) getProperty(FieldSelectionProperties.EXCLUDES);
    }       
    
}
