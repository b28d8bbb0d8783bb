package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.ValueType;

/**
 * An argument of an application condition: either a property whose value is passed, or a literal value.
 */
@Copyright
public class Arg {

	/**
	 * Set only by the one-argument constructor; when null, the argument is a literal.
	 */
	private final String property;

	/**
	 * Set, with valueType, only by the two-argument constructor; both stay null for a property
	 * argument.
	 */
	private final String value;

	private final ValueType valueType;

	/**
	 * Creates an argument that passes the value of a property.
	 * 
	 * @param property the property name
	 */
	public Arg(String property) {
		// Leaving value and valueType null marks this as a property argument.
		this.property = property;
		this.value = null;
		this.valueType = null;
	}

	/**
	 * Creates a literal argument.
	 * 
	 * @param value the value text
	 * @param valueType the type the text is converted to
	 */
	public Arg(String value, ValueType valueType) {
		// property stays null, which marks this as a literal argument.
		this.property = null;
		this.value = value;
		this.valueType = valueType;
	}

	/**
	 * Returns the property name.
	 * 
	 * @return the name, or {@code null} for a literal
	 */
	public String getProperty() {
		return property;
	}

	/**
	 * Returns the literal value text.
	 * 
	 * @return the text, or {@code null} for a property argument
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Returns the type of the literal value.
	 * 
	 * @return the type, or {@code null} for a property argument
	 */
	public ValueType getValueType() {
		return valueType;
	}
}
