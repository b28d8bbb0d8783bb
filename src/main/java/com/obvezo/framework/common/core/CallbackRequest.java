package com.obvezo.framework.common.core;

import com.obvezo.copyright.Copyright;

import java.util.Set;

/**
 * A request of a callback: the request object and named values that go with it.
 */
@Copyright
public interface CallbackRequest {

	/**
	 * Returns the request object.
	 * 
	 * @return the request
	 */
	Object getRequest();

	/**
	 * Sets a named value of the request.
	 * 
	 * @param name the name
	 * @param value the value
	 */
	void setProperty(String name, Object value);

	/**
	 * Sets all values of the given properties.
	 * 
	 * @param properties the properties to add
	 */
	void setProperties(Properties properties);

	/**
	 * Returns the names of the values.
	 * 
	 * @return the names
	 */
	Set<String> propertyNames();

	/**
	 * Tells whether a value of this name is set.
	 * 
	 * @param name the name
	 * @return true if the value is set
	 */
	boolean containsProperty(String name);

	/**
	 * Returns a named value.
	 * 
	 * @param name the name
	 * @return the value, or null if it is absent
	 */
	Object getProperty(String name);

	/**
	 * Returns the number of values.
	 * 
	 * @return the number of values
	 */
	int size();
}
