package com.obvezo.framework.common.data.datasetsummaries;

import com.obvezo.copyright.Copyright;

/**
 * Statistics of the values of a field.
 */
@Copyright
public interface ContinuousStatisticsExt {

	/**
	 * Returns the minimum.
	 * 
	 * @return the minimum
	 */
	double getMinimum();

	/**
	 * Returns the maximum.
	 * 
	 * @return the maximum
	 */
	double getMaximum();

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
	 * Returns the standard deviation.
	 * 
	 * @return the standard deviation
	 */
	double getStdDev();

	/**
	 * Returns the skewness.
	 * 
	 * @return the skewness
	 */
	double getSkewness();

	/**
	 * Returns the standard error of the skewness.
	 * 
	 * @return the standard error of the skewness
	 */
	double getStdErrSkewness();

	/**
	 * Returns the kurtosis.
	 * 
	 * @return the kurtosis
	 */
	double getKurtosis();

	/**
	 * Returns the standard error of the kurtosis.
	 * 
	 * @return the standard error of the kurtosis
	 */
	double getStdErrKurtosis();

	/**
	 * Returns the lower bound of outliers.
	 * 
	 * @return the lower bound of outliers
	 */
	double getOutlierLowerBound();

	/**
	 * Returns the upper bound of outliers.
	 * 
	 * @return the upper bound of outliers
	 */
	double getOutlierUpperBound();

	/**
	 * Returns the percentiles.
	 * 
	 * @return the percentiles, or null
	 */
	Percentiles getPercentiles();

	/**
	 * Returns the summary of the distribution.
	 * 
	 * @return the distribution summary, or null
	 */
	DistributionSummary getDistributionSummary();
}
