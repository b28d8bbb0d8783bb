/*
 * Describes a container through four string properties and marks "name" as the property that
 * identifies it. All of the setup happens in the constructor, through the definition methods it
 * inherits.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * Specification type for containers.
 */
@Copyright
public class ContainerSpecification extends AbstractSpecificationElement {

    public final static String NAME = "name";
    public final static String TYPE = "type";
    public final static String USAGE = "usage";
    public final static String RUNTIME_PROPERTY = "runtimeProperty";

    /**
     * Plain string descriptors, none with a default given here; the trailing comma after the last
     * entry is legal Java and adds no element.
     */
    @SuppressWarnings("hiding")
    public final static PropertyDescriptor[] PROPERTIES =
        new PropertyDescriptor[] {
            new StringProperty( NAME ),
            new StringProperty( TYPE ),
            new StringProperty( USAGE ),
            new StringProperty( RUNTIME_PROPERTY ),
        };
    
    /**
     * Constructs a new container specification
     */
    public ContainerSpecification(final SpecificationElement parent) {
        super(parent);
        // The descriptors are defined first, so the NAME property exists before it is named as the
        // identifier on the next line.
        defineProperties(PROPERTIES);
        setIdentifierAttribute(NAME);
    }
}
