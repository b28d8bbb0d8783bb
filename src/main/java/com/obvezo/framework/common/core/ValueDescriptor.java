package com.obvezo.framework.common.core;

import com.obvezo.copyright.Copyright;

/**
 * The type and metadata of a property value.
 */
@Copyright
public interface ValueDescriptor {

	/**
	 * Returns the type of the value.
	 * 
	 * @return the value type
	 */
	ValueType getValueType();

	/**
	 * Returns the default value.
	 * 
	 * @return the default value
	 */
	Object getDefaultValue();

	/**
	 * Returns the resource key of the label of the value.
	 * 
	 * @return the resource key, or null if there is none
	 */
	String getResourceKey();

	/**
	 * Tells whether the value is a collection.
	 * 
	 * @return true for a collection value
	 */
	boolean isCollection();

	/**
	 * Reads a value from its text in a specification.
	 * 
	 * @param text the text
	 * @return the typed value
	 */
	Object readValue(String text);
}
