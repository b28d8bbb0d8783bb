package com.obvezo.core.property;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.PropertiedObject;
import com.obvezo.framework.common.core.Properties;

/**
 * An object holding a set of typed, named properties that can be set and listened to.
 */
@Copyright
public interface PropertySetProvider extends PropertiedObject {

	/**
	 * Sets the value of one property and notifies the listeners.
	 *
	 * @param name the property name
	 * @param value the new value
	 */
	void setProperty(String name, Object value);

	/**
	 * Sets the values of the given properties (the others keep theirs) and notifies the listeners once.
	 *
	 * @param properties the new values
	 */
	void setProperties(Properties properties);

	/**
	 * Adds a listener to property changes.
	 *
	 * @param listener the listener
	 */
	void addPropertySetListener(PropertySetListener listener);

	/**
	 * Removes a listener to property changes.
	 *
	 * @param listener the listener
	 */
	void removePropertySetListener(PropertySetListener listener);

	/**
	 * Returns the descriptor of the preset properties.
	 *
	 * @return the descriptor, or null when there are no presets
	 */
	PresetPropertyDescriptor getPresetPropertyDescriptor();

	/**
	 * Returns the preset values of a preset mode.
	 *
	 * @param mode the mode value
	 * @return the preset values (empty when there are none)
	 */
	Properties getPresetProperties(Object mode);
}
