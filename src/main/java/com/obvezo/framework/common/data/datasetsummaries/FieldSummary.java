package com.obvezo.framework.common.data.datasetsummaries;

import com.obvezo.copyright.Copyright;

/**
 * Summary statistics of one field.
 */
@Copyright
public interface FieldSummary {

	/**
	 * Tells whether the summary is up to date.
	 * 
	 * @return true if current
	 */
	boolean isCurrent();

	/**
	 * Tells whether user missing values are included.
	 * 
	 * @return true if included
	 */
	boolean isIncludeUMissing();

	/**
	 * Tells whether values that are not valid are included.
	 * 
	 * @return true if included
	 */
	boolean isIncludeNotValid();

	/**
	 * Returns the name of the field.
	 * 
	 * @return the field name
	 */
	String getFieldName();

	/**
	 * Returns the weighted count of valid values.
	 * 
	 * @return the count
	 */
	double getValidCount();

	/**
	 * Returns the count of valid values.
	 * 
	 * @return the count
	 */
	int getUnweightedValid();

	/**
	 * Returns the weighted count of missing values.
	 * 
	 * @return the count
	 */
	double getMissingCount();

	/**
	 * Returns the count of missing values.
	 * 
	 * @return the count
	 */
	int getUnweightedMissing();

	/**
	 * Returns the weighted count of values that are not valid.
	 * 
	 * @return the count
	 */
	double getInvalidCount();

	/**
	 * Returns the count of values that are not valid.
	 * 
	 * @return the count
	 */
	int getUnweightedInvalid();

	/**
	 * Returns the statistics of a numeric field.
	 * 
	 * @return the statistics, or null
	 */
	ContinuousStatisticsExt getContinuousStatisticsExt();
}
