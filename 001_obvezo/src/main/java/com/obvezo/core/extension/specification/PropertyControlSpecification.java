package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A control made by a class of the extension.
 */
@Copyright
public class PropertyControlSpecification extends AbstractSingleControlSpec {

	/** The class that makes the control. */
	public static final String CONTROL_CLASS = "controlClass";

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(CONTROL_CLASS) };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public PropertyControlSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}
}
