package com.obvezo.core.property.descriptor;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.ValueType;

/**
 * Describes a property whose value is a list of field names.
 */
@Copyright
public class FieldNameListProperty extends StringListProperty {

	/**
	 * Creates a descriptor; the default is an empty list.
	 *
	 * @param name the property name
	 */
	public FieldNameListProperty(String name) {
		// Elements are read as plain strings. Only the element type FIELD_NAME differs from
		// StringListProperty.
		super(name, ValueType.FIELD_NAME);
	}
}
