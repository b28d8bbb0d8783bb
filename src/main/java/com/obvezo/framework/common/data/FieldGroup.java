package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

/**
 * A named group of fields of a data model.
 */
@Copyright
public interface FieldGroup {

	/**
	 * Returns the name of the group.
	 * 
	 * @return the name
	 */
	String getFieldGroupName();

	/**
	 * Returns the label of the group.
	 * 
	 * @return the label
	 */
	String getFieldGroupLabel();

	/**
	 * Returns the type of the group.
	 * 
	 * @return the group type
	 */
	FieldGroupType getFieldGroupType();

	/**
	 * Returns the counted value of a dichotomy set.
	 * 
	 * @return the counted value
	 */
	String getCountedValue();

	/**
	 * Returns the number of fields in the group.
	 * 
	 * @return the field count
	 */
	int getFieldCount();

	/**
	 * Returns the name of a field of the group.
	 * 
	 * @param index the index in the group
	 * @return the field name
	 */
	String getFieldName(int index);
}
