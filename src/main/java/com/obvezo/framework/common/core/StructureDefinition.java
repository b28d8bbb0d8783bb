package com.obvezo.framework.common.core;

import com.obvezo.copyright.Copyright;

/**
 * The ordered, named attributes of a structured value.
 */
@Copyright
public interface StructureDefinition {

	/**
	 * Returns the number of attributes.
	 * 
	 * @return the attribute count
	 */
	int getAttributeCount();

	/**
	 * Returns the name of an attribute.
	 * 
	 * @param index the attribute index
	 * @return the name
	 */
	String getAttributeName(int index);

	/**
	 * Returns the index of an attribute.
	 * 
	 * @param name the attribute name
	 * @return the index, or -1 if there is no such attribute
	 */
	int getAttributeIndex(String name);

	/**
	 * Returns the descriptor of an attribute.
	 * 
	 * @param index the attribute index
	 * @return the descriptor
	 */
	ValueDescriptor getAttributeDescriptor(int index);

	/**
	 * Returns the descriptor of an attribute.
	 * 
	 * @param name the attribute name
	 * @return the descriptor, or null if there is no such attribute
	 */
	ValueDescriptor getAttributeDescriptor(String name);
}
