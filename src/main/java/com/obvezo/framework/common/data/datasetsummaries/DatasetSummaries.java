package com.obvezo.framework.common.data.datasetsummaries;

import com.obvezo.copyright.Copyright;

import java.util.List;

/**
 * Summary statistics of a data set.
 */
@Copyright
public interface DatasetSummaries {

	/**
	 * Returns the summaries of the whole data set.
	 * 
	 * @return the overall summaries
	 */
	OverallSummaries getOverallSummaries();

	/**
	 * Returns the summaries of the fields.
	 * 
	 * @return the field summaries, or null
	 */
	List<FieldSummary> getFieldSummaries();
}
