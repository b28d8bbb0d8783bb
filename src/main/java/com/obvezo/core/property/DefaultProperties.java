package com.obvezo.core.property;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.Properties;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A modifiable set of named values, kept in the order in which the names were first added. Null values are allowed.
 */
@Copyright
public class DefaultProperties implements Properties {

	/**
	 * A LinkedHashMap keeps first-insertion order, and putting an existing name again replaces its
	 * value without moving it.
	 */
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	/**
	 * Creates an empty set of properties.
	 */
	public DefaultProperties() {
	}

	/**
	 * Adds a property, or replaces the value of an existing one.
	 *
	 * @param name the property name
	 * @param value the value (may be null)
	 */
	public void addProperty(String name, Object value) {
		values.put(name, value);
	}

	/**
	 * Adds (or replaces) all the given properties.
	 *
	 * @param properties the properties to copy
	 */
	public void addProperties(Properties properties) {
		for (String name : properties.propertyNames()) {
			values.put(name, properties.getProperty(name));
		}
	}

	/**
	 * Removes a property.
	 *
	 * @param name the property name
	 */
	public void removeProperty(String name) {
		// Removing a name and adding it again moves it to the end of the order.
		values.remove(name);
	}

	/**
	 * Returns the property names in insertion order (a live view).
	 *
	 * @return the names
	 */
	@Override
	public Set<String> propertyNames() {
		// Removing a name through this view removes the property; adding a new name while
		// iterating the view makes the iteration fail.
		return values.keySet();
	}

	/**
	 * Tells whether a property of this name exists, even with a null value.
	 *
	 * @param name the property name
	 * @return true if the property exists
	 */
	public boolean containsProperty(String name) {
		// Needed because getProperty gives null both for an absent property and for one set to
		// null.
		return values.containsKey(name);
	}

	/**
	 * Returns the value of a property.
	 *
	 * @param name the property name
	 * @return the value, or null if absent
	 */
	@Override
	public Object getProperty(String name) {
		return values.get(name);
	}

	/**
	 * Returns the number of properties.
	 *
	 * @return the number of properties
	 */
	public int size() {
		return values.size();
	}
}
