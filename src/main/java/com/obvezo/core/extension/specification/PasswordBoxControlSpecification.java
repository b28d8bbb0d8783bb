/*
 * Specifies a password box control by taking the shared column property descriptors and then
 * adding one boolean property, which defaults to false.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;

@Copyright
public class PasswordBoxControlSpecification extends AbstractSingleControlSpec {
    /**
     * The constant name differs from its key string, so element attributes must use
     * encrypt_syntax.
     */
    public static final String ENCRYPTED = "encrypt_syntax";
    public static final PropertyDescriptor[] PROPERTIES = new PropertyDescriptor[] { new BooleanProperty(ENCRYPTED,
            false), };

    public PasswordBoxControlSpecification(SpecificationElement element) {
        super(element);
        defineProperties(ColumnProperties.getInstance().getDescriptors());
        defineProperties(PROPERTIES);
    }

}
