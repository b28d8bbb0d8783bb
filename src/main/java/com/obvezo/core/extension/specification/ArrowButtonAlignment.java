package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;

/**
 * Vertical positions of the arrow button of a target field chooser; the names are attribute values.
 */
@Copyright
public enum ArrowButtonAlignment {
	/** At the top. */
	top,
	/** In the middle. */
	middle,
	/** At the bottom. */
	bottom
}
