package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

/**
 * Directions of field orders.
 */
@Copyright
public enum FieldSortDirection {
	/** First to last. */
	ascending
}
