package com.obvezo.framework.common.data.format;

import com.obvezo.copyright.Copyright;

/**
 * Date patterns; an underscore stands for a hyphen of the pattern.
 */
@Copyright
public enum DateFormatType {
	/** Day, month, two-digit year. */
	DDMMYY,
	/** Month, day, two-digit year. */
	MMDDYY,
	/** Two-digit year, month, day. */
	YYMMDD,
	/** Year, month, day. */
	YYYYMMDD,
	/** Day-month-year. */
	DD_MM_YYYY,
	/** Month-day-year. */
	MM_DD_YYYY,
	/** Year-month-day. */
	YYYY_MM_DD
}
