package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

/**
 * Measurement levels of fields.
 */
@Copyright
public enum MeasurementType {
	/** Not known. */
	unknown,
	/** Numeric range. */
	continuous,
	/** Two values. */
	flag,
	/** Unordered categories. */
	nominal,
	/** Ordered categories. */
	ordinal,
	/** Categories not yet instantiated. */
	discrete,
	/** Any values. */
	typeless
}
