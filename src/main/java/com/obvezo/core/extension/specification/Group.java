package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;

import java.util.Arrays;
import java.util.List;

/**
 * Simple concrete implementation of the ItemGroup interface. This class is package-private, so it cannot be used outside of the
 * com.obvezo.core.extension.specification package. Applications are expected to create concrete classes derived from the ItemGroup
 * interface to represent their Elements.
 */
@Copyright
final class Group implements ItemGroup
{
	/**
	 * A fixed-size list from Arrays.asList: names can be read and compared, but not added or
	 * removed.
	 */
	private List<String> names;

	/**
	 * Constructor for Group.
	 */
	public Group(String name)
	{
		// Wraps the single name in an array and delegates, so both constructors store names the
		// same way.
		this(new String[] { name });
	}

	/**
	 * Constructor for Group.
	 */
	public Group(String... names)
	{
		// Arrays.asList wraps the given array without copying it, so later changes to that array
		// show up in this group's names.
		this.names = Arrays.asList(names);
	}

	/**
	 * @see com.obvezo.core.extension.ItemGroup#equals(Object)
	 */
	@Override
	public boolean equals(Object other)
	{
		// Equal to any ItemGroup with the same names in the same order; Group("A", "B") differs
		// from Group("B", "A").
		return (other instanceof ItemGroup && names.equals(((ItemGroup) other).getNames()));
	}

	/**
	 * Hash code consistent with {@link #equals(Object)}.
	 */
	@Override
	public int hashCode()
	{
		// Uses the list's hash, so equal groups hash alike.
		return names.hashCode();
	}

	/**
	 * @see com.obvezo.core.extension.ItemGroup#containsName(String)
	 */
	@Override
	public boolean containsName(String name)
	{
		return names.contains(name);
	}

	/**
	 * @return Returns the names.
	 */
	@Override
	public List<String> getNames()
	{
		return names;
	}

}
