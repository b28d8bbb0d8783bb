package com.obvezo.framework.common.data.datasetsummaries;

import com.obvezo.copyright.Copyright;

import java.util.List;

/**
 * The distribution of the values of a field.
 */
@Copyright
public interface DistributionSummary {

	/**
	 * Returns the clusters of a continuous distribution.
	 * 
	 * @return the clusters, or null
	 */
	List<Cluster> getClusters();

	/**
	 * Returns the categories of a categorical distribution.
	 * 
	 * @return the categories, or null
	 */
	List<Category> getCategories();

	/**
	 * Tells whether the distribution is categorical.
	 * 
	 * @return true if discrete
	 */
	boolean isDiscrete();

	/**
	 * Returns the most frequent value.
	 * 
	 * @return the mode
	 */
	String getMode();

	/**
	 * Tells whether there were more categories than were counted.
	 * 
	 * @return true if exceeded
	 */
	boolean isMaxCatsExceeded();

	/**
	 * Returns the median.
	 * 
	 * @return the median
	 */
	double getMedian();
}
