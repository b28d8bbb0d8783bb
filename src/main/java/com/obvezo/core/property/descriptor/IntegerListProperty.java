package com.obvezo.core.property.descriptor;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.ValueType;

/**
 * Describes a property whose value is a list of integers.
 */
@Copyright
public class IntegerListProperty extends AbstractListProperty {

	/**
	 * Creates a descriptor; the default is an empty list.
	 *
	 * @param name the property name
	 */
	public IntegerListProperty(String name) {
		super(name, ValueType.INTEGER);
	}

	/**
	 * @throws NumberFormatException if the token is not an integer
	 * @see AbstractListProperty#readElement(String)
	 */
	@Override
	protected Object readElement(String token) {
		// The token is used as given, and Integer.valueOf rejects surrounding spaces. So " 3"
		// throws, and so does a value beyond the int range.
		return Integer.valueOf(token);
	}
}
