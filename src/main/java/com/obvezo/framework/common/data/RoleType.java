package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

/**
 * Roles of fields in modelling.
 */
@Copyright
public enum RoleType {
	/** Predictor. */
	input,
	/** Predicted field. */
	target,
	/** Input and target. */
	both,
	/** Not used. */
	none,
	/** Partitions the records. */
	partition,
	/** Splits the models. */
	split,
	/** Frequency weight. */
	freqWeight,
	/** Identifies records. */
	recordId,
	/** Labels records. */
	recordLabel
}
