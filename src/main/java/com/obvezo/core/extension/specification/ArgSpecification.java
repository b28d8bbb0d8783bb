package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.core.property.descriptor.StringProperty;
import com.obvezo.framework.common.core.ValueType;

/**
 * An argument of a message or of an application condition: the value of {@code property} (its list count
 * or label with {@code operation}), or the literal {@code value} of type {@code valueType}.
 */
@Copyright
public class ArgSpecification extends AbstractSpecificationElement {

	/**
	 * valueType defaults to the stored form of STRING, so a literal without a type is taken as
	 * text. operation applies to property, not to value.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("property"),
			new StringProperty("operation"), new StringProperty("value"),
			new EnumProperty("valueType", StoredValueType.VALUES, StoredValueType.getStoredValueType(ValueType.STRING)),
			new StringProperty("resourceKey") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ArgSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}

	/**
	 * Returns the property passed.
	 * 
	 * @return the property name, or {@code null}
	 */
	public String getProperty() {
		return getStringAttribute("property");
	}

	/**
	 * Returns the operation applied to the property value.
	 * 
	 * @return the operation, or {@code null}
	 */
	public String getOperation() {
		// Per the class comment, the operation yields the list count or the label of the property
		// value.
		return getStringAttribute("operation");
	}

	/**
	 * Returns the literal value.
	 * 
	 * @return the value text, or {@code null}
	 */
	public String getValue() {
		return getStringAttribute("value");
	}

	/**
	 * Returns the type of the literal value.
	 * 
	 * @return the value type
	 */
	public ValueType getValueType() {
		// The attribute holds a StoredValueType, which is unwrapped to the framework ValueType; an
		// absent attribute falls to the STRING default of its descriptor.
		return ((StoredValueType) getEnumAttribute("valueType")).getValueType();
	}
}
