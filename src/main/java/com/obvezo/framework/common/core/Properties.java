package com.obvezo.framework.common.core;

import com.obvezo.copyright.Copyright;

import java.util.Set;

/**
 * Read-only named values.
 */
@Copyright
public interface Properties {

	/**
	 * Returns a named value.
	 * 
	 * @param name the name
	 * @return the value, or null if it is absent
	 */
	Object getProperty(String name);

	/**
	 * Returns the names of the values.
	 * 
	 * @return the names
	 */
	Set<String> propertyNames();
}
