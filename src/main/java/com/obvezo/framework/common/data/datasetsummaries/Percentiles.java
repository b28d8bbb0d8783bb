package com.obvezo.framework.common.data.datasetsummaries;

import com.obvezo.copyright.Copyright;

import java.util.List;

/**
 * The percentiles of the values of a field.
 */
@Copyright
public interface Percentiles {

	/**
	 * Returns the percentiles.
	 * 
	 * @return the percentiles, or null
	 */
	List<Percentile> getPercentileList();

	/**
	 * Returns the interquartile range.
	 * 
	 * @return the interquartile range
	 */
	double getInterQuartileRange();
}
