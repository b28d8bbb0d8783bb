package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;

/**
 * A shared set of child element groups that several specification elements register.
 */
@Copyright
public abstract class ChildItemGroup {

	/** No groups. */
	protected static final ItemGroup[] EMPTY = new ItemGroup[0];

	/**
	 * Returns the groups that hold at most one child each.
	 *
	 * @return the singleton groups
	 */
	public abstract ItemGroup[] getSingletons();

	/**
	 * Returns the groups that hold a list of children each.
	 *
	 * @return the multiple groups
	 */
	public abstract ItemGroup[] getMultiples();
}
