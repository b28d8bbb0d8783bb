package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

/**
 * Orders of fields.
 */
@Copyright
public enum FieldSortMode {
	/** The order of the data model. */
	natural
}
