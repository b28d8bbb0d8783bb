package com.obvezo.core.property.descriptor;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.EnumPropertyDescriptor;
import com.obvezo.framework.common.core.CFEnum;

import java.util.Arrays;

/**
 * Describes a property whose value is one of a fixed set of {@link CFEnum} values, named in XML by its label.
 */
@Copyright
public class EnumProperty extends EnumPropertyDescriptor {

	/**
	 * Creates a descriptor.
	 *
	 * @param name the property name
	 * @param values the possible values
	 * @param defaultValue the default value
	 */
	public EnumProperty(String name, CFEnum[] values, CFEnum defaultValue) {
		super(name, values, defaultValue);
	}

	/**
	 * @throws IllegalArgumentException if no value has this label
	 * @see com.obvezo.framework.common.core.ValueDescriptor#readValue(String)
	 */
	@Override
	public Object readValue(String text) {
		// A null from findValue means no possible value has this label. It is turned into an
		// exception, so null is never returned as a value.
		Object value = findValue(text, Arrays.asList(getEnumValues()));
		if (value == null) {
			throw new IllegalArgumentException("Unknown value of " + getName() + ": " + text);
		}
		return value;
	}
}
