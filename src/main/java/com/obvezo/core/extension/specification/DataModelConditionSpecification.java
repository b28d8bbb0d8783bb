/*
 * Declares a condition on a data model field by registering three string attributes: operand, op
 * and value. Unlike the control and container conditions, it defines no listMode attribute.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * Tests a field of the data model.
 */
@Copyright
public class DataModelConditionSpecification extends AbstractConditionSpec {

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("operand"), new StringProperty("op"),
			new StringProperty("value") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public DataModelConditionSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}
}
