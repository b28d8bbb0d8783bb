package com.obvezo.framework.common.data.datasetsummaries;

import com.obvezo.copyright.Copyright;

/**
 * One percentile of the values of a field.
 */
@Copyright
public interface Percentile {

	/**
	 * Returns the rank in percent.
	 * 
	 * @return the rank
	 */
	double getRank();

	/**
	 * Returns the value at the rank.
	 * 
	 * @return the score
	 */
	double getScore();

	/**
	 * Returns the lower bound of the estimate.
	 * 
	 * @return the lower bound
	 */
	double getLower();

	/**
	 * Returns the upper bound of the estimate.
	 * 
	 * @return the upper bound
	 */
	double getUpper();
}
