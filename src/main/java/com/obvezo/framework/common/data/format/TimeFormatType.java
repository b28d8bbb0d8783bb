package com.obvezo.framework.common.data.format;

import com.obvezo.copyright.Copyright;

/**
 * Time patterns; an underscore stands for a hyphen of the pattern.
 */
@Copyright
public enum TimeFormatType {
	/** Hours, minutes, seconds. */
	HHMMSS,
	/** Hours, minutes. */
	HHMM,
	/** Minutes, seconds. */
	MMSS
}
