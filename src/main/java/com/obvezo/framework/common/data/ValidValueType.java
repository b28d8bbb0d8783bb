package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

/**
 * Special valid values of fields.
 */
@Copyright
public enum ValidValueType {
	/** Lower bound of the range. */
	rangeLower,
	/** Upper bound of the range. */
	rangeUpper,
	/** True value of a flag. */
	flagTrue,
	/** False value of a flag. */
	flagFalse,
	/** Training partition value. */
	partitionTraining,
	/** Testing partition value. */
	partitionTesting,
	/** Validation partition value. */
	partitionValidation
}
