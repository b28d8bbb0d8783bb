package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;

/**
 * Directions the arrow button of a target field chooser points to; the names are attribute values.
 */
@Copyright
public enum ArrowButtonOrientation {
	/** Points right. */
	right,
	/** Points left. */
	left
}
