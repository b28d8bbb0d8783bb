package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

import java.util.List;

/**
 * The values of a field that count as missing.
 */
@Copyright
public interface MissingValueDescriptor {

	/**
	 * Tells whether null counts as missing.
	 * 
	 * @return true if null is missing
	 */
	boolean isNullIncluded();

	/**
	 * Tells whether white space counts as missing.
	 * 
	 * @return true if white space is missing
	 */
	boolean isWhitespaceIncluded();

	/**
	 * Tells whether a range of values is missing.
	 * 
	 * @return true if there is a missing range
	 */
	boolean hasRange();

	/**
	 * Returns the lower bound of the missing range.
	 * 
	 * @return the lower bound
	 */
	Object getRangeLowerBound();

	/**
	 * Returns the upper bound of the missing range.
	 * 
	 * @return the upper bound
	 */
	Object getRangeUpperBound();

	/**
	 * Returns the single missing values.
	 * 
	 * @return the values
	 */
	List<Object> getValues();
}
