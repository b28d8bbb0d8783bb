package com.obvezo.framework.common;

import com.obvezo.copyright.Copyright;

/**
 * Keys of the optional extra values of data models, fields and model output descriptors.
 */
@Copyright
public enum ExtendedValue {
	/** Sub role of a field (a <code>String</code>). */
	subRole,
	/** Storage of the target field (a <code>StorageType</code>). */
	targetFieldStorage,
	/** Summaries of a data set (a <code>DatasetSummaries</code>). */
	DatasetSummaries
}
