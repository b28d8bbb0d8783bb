package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

import java.util.List;

/**
 * The valid values of a field.
 */
@Copyright
public interface ValidValueDescriptor {

	/**
	 * Returns the number of values.
	 * 
	 * @return the value count
	 */
	int getValueCount();

	/**
	 * Returns the values.
	 * 
	 * @return the values
	 */
	List<Object> getValues();

	/**
	 * Returns a special value: a range bound, a flag value or a partition value.
	 * 
	 * @param type the kind of value
	 * @return the value, or null if it is not defined
	 */
	Object getValidValue(ValidValueType type);
}
