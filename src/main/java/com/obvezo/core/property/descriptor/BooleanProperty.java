package com.obvezo.core.property.descriptor;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.framework.common.core.ValueType;

/**
 * Describes a property whose value is a Boolean, written "true" or "false".
 */
@Copyright
public class BooleanProperty extends PropertyDescriptor {

	/**
	 * Creates a descriptor.
	 *
	 * @param name the property name
	 * @param defaultValue the default value
	 */
	public BooleanProperty(String name, boolean defaultValue) {
		super(name, ValueType.BOOLEAN, Boolean.valueOf(defaultValue));
	}

	/**
	 * @see com.obvezo.framework.common.core.ValueDescriptor#readValue(String)
	 */
	@Override
	public Object readValue(String text) {
		return Boolean.valueOf(readBooleanValue(text));
	}

	/**
	 * Reads "true" or "false", in any case, around blanks.
	 *
	 * @param text the text
	 * @return the value
	 * @throws IllegalArgumentException if the text is neither
	 */
	public static boolean readBooleanValue(String text) {
		// Null text fails here with a NullPointerException.
		String s = text.trim();
		if (s.equalsIgnoreCase("true")) {
			return true;
		}
		if (s.equalsIgnoreCase("false")) {
			return false;
		}
		// Unlike Boolean.parseBoolean, which reads any other text as false, other text is
		// rejected.
		throw new IllegalArgumentException("Not a Boolean value: " + text);
	}
}
