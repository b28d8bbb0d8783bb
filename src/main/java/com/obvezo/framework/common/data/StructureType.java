package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

/**
 * Structures of field values.
 */
@Copyright
public enum StructureType {
	/** A single value. */
	primitive,
	/** A list of values. */
	list
}
