package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A UI element made by a class of the extension.
 */
@Copyright
public class ManagedUIElementSpecification extends AbstractUIElement {

	/** The class that makes the element. */
	public static final String ELEMENT_CLASS = "elementClass";

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(ELEMENT_CLASS) };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public ManagedUIElementSpecification(SpecificationElement parent) {
		super(parent);
		// The shared resource lookup attributes are declared first and elementClass second.
		// ELEMENT_CLASS is the key for reading the class name.
		defineProperties(ResourceLookupProperties.getInstance().getDescriptors());
		defineProperties(PROPERTIES);
	}
}
