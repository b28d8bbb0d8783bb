package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.CFEnum;

/**
 * How a condition on a list value is applied to its elements.
 */
@Copyright
public class ListMode extends CFEnum {

	/**
	 * Ordinals follow declaration order: ALL is 0, ANY is 1 and NONE is 2. Reordering the
	 * constants changes these ordinals.
	 */
	private static int count = 0;

	/** Every element must match. */
	public static final ListMode ALL = new ListMode("all");

	/** At least one element must match. */
	public static final ListMode ANY = new ListMode("any");

	/** No element may match. */
	public static final ListMode NONE = new ListMode("none");

	/** All constants. */
	public static final ListMode[] VALUES = { ALL, ANY, NONE };

	private ListMode(String key) {
		super(count++, key);
	}
}
