package com.obvezo.framework.common.core;

import com.obvezo.copyright.Copyright;

/**
 * An immutable structured value.
 */
@Copyright
public interface Structure {

	/**
	 * Returns the value of an attribute.
	 * 
	 * @param index the attribute index
	 * @return the value
	 */
	Object getAttributeValue(int index);

	/**
	 * Returns the value of an attribute.
	 * 
	 * @param name the attribute name
	 * @return the value, or null if there is no such attribute
	 */
	Object getAttributeValue(String name);

	/**
	 * Returns the number of attributes.
	 * 
	 * @return the attribute count
	 */
	int getAttributeCount();

	/**
	 * Returns a new structure in which one attribute has another value.
	 * 
	 * @param index the attribute index
	 * @param value the new value
	 * @return the new structure
	 */
	Structure changeAttributeValue(int index, Object value);
}
