package com.obvezo.framework.common.data.datasetsummaries;

import com.obvezo.copyright.Copyright;

/**
 * A category of a categorical distribution.
 */
@Copyright
public interface Category {

	/**
	 * Returns the value.
	 * 
	 * @return the value
	 */
	String getValue();

	/**
	 * Returns the weighted count of the value.
	 * 
	 * @return the count
	 */
	double getCount();

	/**
	 * Returns the percentage of the value.
	 * 
	 * @return the percentage
	 */
	double getPercentage();

	/**
	 * Returns the cumulative percentage.
	 * 
	 * @return the cumulative percentage
	 */
	double getCumPercentage();
}
