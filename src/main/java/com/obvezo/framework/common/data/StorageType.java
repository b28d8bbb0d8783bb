package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

/**
 * Storage types of fields.
 */
@Copyright
public enum StorageType {
	/** Not known. */
	unknown,
	/** Text. */
	string,
	/** Whole numbers. */
	integer,
	/** Real numbers. */
	real,
	/** Times of day. */
	time,
	/** Dates. */
	date,
	/** Dates with times. */
	timestamp
}
