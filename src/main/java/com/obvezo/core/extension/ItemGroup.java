package com.obvezo.core.extension;

import com.obvezo.copyright.Copyright;

import java.util.List;

/**
 * A set of child element names of a specification element. A singleton group holds at most one child, a multiple
 * group an ordered list of children.
 */
@Copyright
public interface ItemGroup {

	/**
	 * Tells whether an element name belongs to this group.
	 * 
	 * @param name the element name
	 * @return {@code true} if the name is in this group
	 */
	boolean containsName(String name);

	/**
	 * Returns the element names of this group.
	 * 
	 * @return the names
	 */
	List<String> getNames();
}
