package com.obvezo.core.property.descriptor;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.framework.common.core.ValueType;

/**
 * Describes a property whose value is a Double.
 */
@Copyright
public class DoubleProperty extends PropertyDescriptor {

	/**
	 * Creates a descriptor without default (null).
	 *
	 * @param name the property name
	 */
	public DoubleProperty(String name) {
		super(name, ValueType.DOUBLE, null);
	}

	/**
	 * Creates a descriptor.
	 *
	 * @param name the property name
	 * @param defaultValue the default value
	 */
	public DoubleProperty(String name, double defaultValue) {
		// The default is boxed so that the other constructor can use null to mean no default.
		super(name, ValueType.DOUBLE, Double.valueOf(defaultValue));
	}

	/**
	 * @throws NumberFormatException if the text is not a number
	 * @see com.obvezo.framework.common.core.ValueDescriptor#readValue(String)
	 */
	@Override
	public Object readValue(String text) {
		// Null text throws NullPointerException. Forms such as "1e3", "NaN" and "Infinity" are
		// also accepted.
		return Double.valueOf(text.trim());
	}
}
