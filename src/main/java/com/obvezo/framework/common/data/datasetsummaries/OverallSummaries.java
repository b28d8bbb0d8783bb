package com.obvezo.framework.common.data.datasetsummaries;

import com.obvezo.copyright.Copyright;

/**
 * How the summaries of a data set were computed.
 */
@Copyright
public interface OverallSummaries {

	/**
	 * Tells whether the summaries are up to date.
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
}
