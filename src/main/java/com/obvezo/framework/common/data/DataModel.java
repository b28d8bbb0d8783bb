package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.ExtendedValue;

import java.util.Iterator;

/**
 * The ordered fields of a data set, with their groups.
 */
@Copyright
public interface DataModel {

	/**
	 * Returns the number of fields.
	 * 
	 * @return the field count
	 */
	int getFieldCount();

	/**
	 * Returns the name of a field.
	 * 
	 * @param index the field index
	 * @return the field name
	 */
	String getFieldName(int index);

	/**
	 * Returns a field.
	 * 
	 * @param name the field name
	 * @return the field, or null if there is no such field
	 */
	Field getField(String name);

	/**
	 * Tells whether the model has a field of this name.
	 * 
	 * @param name the field name
	 * @return true if the field exists
	 */
	boolean containsField(String name);

	/**
	 * Returns the fields in the given order.
	 * 
	 * @param mode the sort mode
	 * @param direction the sort direction
	 * @param flag reserved; callers pass false
	 * @return the fields
	 */
	Iterator<Field> fieldIterator(FieldSortMode mode, FieldSortDirection direction, boolean flag);

	/**
	 * Returns the number of field groups.
	 * 
	 * @return the field group count
	 */
	int getFieldGroupCount();

	/**
	 * Returns a field group.
	 * 
	 * @param index the group index
	 * @return the field group
	 */
	FieldGroup getFieldGroup(int index);

	/**
	 * Returns an extra value of the model.
	 * 
	 * @param type the kind of value
	 * @return the value, or null if it is absent
	 */
	Object getExtendedValue(ExtendedValue type);
}
