package com.obvezo.core.property.descriptor;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.framework.common.core.ValueType;

/**
 * Describes a property whose value is a string; the XML text is the value as it is.
 */
@Copyright
public class StringProperty extends PropertyDescriptor {

	/**
	 * Creates a descriptor without default (null).
	 *
	 * @param name the property name
	 */
	public StringProperty(String name) {
		// A null default means the property has no default value.
		this(name, null);
	}

	/**
	 * Creates a descriptor.
	 *
	 * @param name the property name
	 * @param defaultValue the default value
	 */
	public StringProperty(String name, String defaultValue) {
		this(name, defaultValue, ValueType.STRING);
	}

	/**
	 * Creates a descriptor of a string of a particular kind.
	 *
	 * @param name the property name
	 * @param defaultValue the default value
	 * @param valueType the value type
	 */
	protected StringProperty(String name, String defaultValue, ValueType valueType) {
		// Subclasses such as FieldNameProperty and EncryptedStringProperty read text this way but
		// give another value type.
		super(name, valueType, defaultValue);
	}

	/**
	 * @see com.obvezo.framework.common.core.ValueDescriptor#readValue(String)
	 */
	@Override
	public Object readValue(String text) {
		// Unlike the numeric properties, there is no trim. Surrounding spaces stay part of the
		// value, and null stays null.
		return text;
	}
}
