package com.obvezo.core.property;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.core.ValueDescriptor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds an ordered set of properties, each defined by a {@link PropertyDescriptor}, with their current values, and
 * notifies {@link PropertySetListener}s when values are set. Base of features and specification elements.
 */
@Copyright
public class DefaultPropertySetProvider implements PropertySetProvider {

	/** The defined properties by name; clearing it also drops all values. */
	private final Map<String, PropertyDescriptor> propertySet = new LinkedHashMap<String, PropertyDescriptor>() {
		private static final long serialVersionUID = 1L;

		@Override
		public void clear() {
			// Clearing the definitions also replaces the values with an empty set, so no value
			// outlives its definition.
			super.clear();
			values = new DefaultProperties();
		}
	};

	/**
	 * Not final, because clearing propertySet replaces it.
	 */
	private DefaultProperties values = new DefaultProperties();

	private final List<PropertySetListener> listeners = new ArrayList<PropertySetListener>();

	/**
	 * Creates a provider without properties.
	 */
	public DefaultPropertySetProvider() {
	}

	/**
	 * Returns the live map of defined properties by name.
	 *
	 * @return the property set
	 */
	protected Map<String, PropertyDescriptor> getPropertySet() {
		return propertySet;
	}

	/**
	 * Defines a property (replacing a former definition of the same name) and sets it to its default value.
	 *
	 * @param pd the descriptor
	 */
	protected void defineProperty(PropertyDescriptor pd) {
		// Redefining a name resets its value to the default, and both maps keep the name at its
		// first position. Listeners are not notified of this.
		propertySet.put(pd.getName(), pd);
		values.addProperty(pd.getName(), pd.getDefaultValue());
	}

	/**
	 * Defines several properties.
	 *
	 * @param pds the descriptors
	 */
	protected void defineProperties(PropertyDescriptor[] pds) {
		for (PropertyDescriptor pd : pds) {
			defineProperty(pd);
		}
	}

	/**
	 * Notifies the listeners that properties have been set.
	 *
	 * @param changed the properties that were set
	 */
	protected void firePropertySetEvent(Properties changed) {
		PropertySetEvent event = new PropertySetEvent(this, changed);
		// Listeners are notified from a copy of the list, so one of them may add or remove
		// listeners while being notified.
		for (PropertySetListener listener : new ArrayList<PropertySetListener>(listeners)) {
			listener.propertySetChanged(event);
		}
	}

	/**
	 * @see com.obvezo.framework.common.core.PropertiedObject#getProperty(String)
	 */
	@Override
	public Object getProperty(String name) {
		return values.getProperty(name);
	}

	/**
	 * @see PropertySetProvider#setProperty(String, Object)
	 */
	@Override
	public void setProperty(String name, Object value) {
		// A one-entry set routes a single value through setProperties, so both paths set values
		// and notify in the same way.
		DefaultProperties changed = new DefaultProperties();
		changed.addProperty(name, value);
		setProperties(changed);
	}

	/**
	 * @see PropertySetProvider#setProperties(Properties)
	 */
	@Override
	public void setProperties(Properties properties) {
		// Values are stored before listeners run, so getProperty inside a listener sees the new
		// ones. A name needs no definition to be stored.
		values.addProperties(properties);
		// The event carries the caller's own Properties object.
		firePropertySetEvent(properties);
	}

	/**
	 * Returns a copy of all the values.
	 *
	 * @return the values
	 */
	public Properties getRawProperties() {
		return getProperties();
	}

	/**
	 * Sets the given values as they are and notifies the listeners once.
	 *
	 * @param properties the values
	 */
	public void setRawProperties(Properties properties) {
		setProperties(properties);
	}

	/**
	 * Returns the names of the properties in definition order.
	 *
	 * @return the names
	 */
	public Set<String> propertyNames() {
		// A live view of the value names, so a name that was set without being defined appears
		// too.
		return values.propertyNames();
	}

	/**
	 * Tells whether the property has a value or a definition.
	 *
	 * @param name the property name
	 * @return true if it exists
	 */
	public boolean containsProperty(String name) {
		return values.containsProperty(name);
	}

	/**
	 * Returns a copy of the values in definition order.
	 *
	 * @return the values
	 */
	@Override
	public Properties getProperties() {
		// The set is copied but the values in it are not, so a list value is still shared with
		// this provider.
		DefaultProperties copy = new DefaultProperties();
		copy.addProperties(values);
		return copy;
	}

	/**
	 * @see com.obvezo.framework.common.core.ValueDescriptorProvider#getPropertyValueDescriptor(String)
	 */
	@Override
	public ValueDescriptor getPropertyValueDescriptor(String name) {
		// Null for a name that has a value but no definition.
		return propertySet.get(name);
	}

	/**
	 * @see PropertySetProvider#addPropertySetListener(PropertySetListener)
	 */
	@Override
	public void addPropertySetListener(PropertySetListener listener) {
		listeners.add(listener);
	}

	/**
	 * @see PropertySetProvider#removePropertySetListener(PropertySetListener)
	 */
	@Override
	public void removePropertySetListener(PropertySetListener listener) {
		listeners.remove(listener);
	}

	/**
	 * @see PropertySetProvider#getPresetPropertyDescriptor()
	 */
	@Override
	public PresetPropertyDescriptor getPresetPropertyDescriptor() {
		// No presets unless a subclass overrides this.
		return null;
	}

	/**
	 * @see PropertySetProvider#getPresetProperties(Object)
	 */
	@Override
	public Properties getPresetProperties(Object mode) {
		PresetPropertyDescriptor presets = getPresetPropertyDescriptor();
		// Without presets the result is an empty set, never null.
		return (presets != null) ? presets.getPresetProperties(mode) : new DefaultProperties();
	}
}
