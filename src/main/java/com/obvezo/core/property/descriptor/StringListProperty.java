package com.obvezo.core.property.descriptor;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.ValueType;

/**
 * Describes a property whose value is a list of strings.
 */
@Copyright
public class StringListProperty extends AbstractListProperty {

	/**
	 * Creates a descriptor; the default is an empty list.
	 *
	 * @param name the property name
	 */
	public StringListProperty(String name) {
		this(name, ValueType.STRING);
	}

	/**
	 * Creates a descriptor of a list of strings of a particular kind.
	 *
	 * @param name the property name
	 * @param elementType the value type of the elements
	 */
	protected StringListProperty(String name, ValueType elementType) {
		// Subclasses such as FieldNameListProperty reuse plain string elements and only change the
		// element type.
		super(name, elementType);
	}

	/**
	 * @see AbstractListProperty#readElement(String)
	 */
	@Override
	protected Object readElement(String token) {
		// Each token becomes an element unchanged, with no trimming or conversion here.
		return token;
	}
}
