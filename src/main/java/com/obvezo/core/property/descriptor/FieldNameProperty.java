package com.obvezo.core.property.descriptor;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.ValueType;

/**
 * Describes a property whose value is a field name: either an existing field, or a new field that the node creates
 * (a feature then gives it a name not yet used by its input data model).
 */
@Copyright
public class FieldNameProperty extends StringProperty {

	private final boolean newField;

	/**
	 * Creates a descriptor.
	 *
	 * @param name the property name
	 * @param defaultValue the default value
	 * @param newField true if the value names a new field
	 */
	public FieldNameProperty(String name, String defaultValue, boolean newField) {
		// The flag picks the value type, NEW_FIELD_NAME or FIELD_NAME, and it is also stored for
		// isNewField.
		super(name, defaultValue, newField ? ValueType.NEW_FIELD_NAME : ValueType.FIELD_NAME);
		this.newField = newField;
	}

	/**
	 * Tells whether the value names a new field.
	 *
	 * @return true for a new field
	 */
	public boolean isNewField() {
		return newField;
	}
}
