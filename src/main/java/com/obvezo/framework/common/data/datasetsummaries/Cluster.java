package com.obvezo.framework.common.data.datasetsummaries;

import com.obvezo.copyright.Copyright;

/**
 * A cluster of a continuous distribution.
 */
@Copyright
public interface Cluster {

	/**
	 * Returns the weighted count of values.
	 * 
	 * @return the count
	 */
	double getCount();

	/**
	 * Returns the mean.
	 * 
	 * @return the mean
	 */
	double getMean();

	/**
	 * Returns the variance.
	 * 
	 * @return the variance
	 */
	double getVariance();

	/**
	 * Returns the lowest value.
	 * 
	 * @return the lower bound
	 */
	double getLower();

	/**
	 * Returns the highest value.
	 * 
	 * @return the upper bound
	 */
	double getUpper();
}
