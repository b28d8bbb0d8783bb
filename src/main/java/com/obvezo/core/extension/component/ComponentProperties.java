package com.obvezo.core.extension.component;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.DefaultProperties;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.framework.common.core.PropertiedObject;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.session.Session;

import java.util.HashMap;
import java.util.Map;

/**
 * The property values a feature passes to a component it runs.
 */
@Copyright
public class ComponentProperties implements PropertiedObject {

	private final DefaultProperties values = new DefaultProperties();
	private final Map<String, PropertyDescriptor> descriptors = new HashMap<String, PropertyDescriptor>();

	/**
	 * @param session the session of the feature
	 */
	public ComponentProperties(Session session) {
	}

	/**
	 * @param descriptor the descriptor of the component property, may be null
	 * @param name the component property name
	 * @param value the value
	 */
	public void defineProperty(PropertyDescriptor descriptor, String name, Object value) {
		// Defining a name again replaces its descriptor. A null descriptor is stored as is.
		descriptors.put(name, descriptor);
		values.addProperty(name, value);
	}

	/**
	 * @see PropertiedObject#getProperty(String)
	 */
	public Object getProperty(String name) {
		return values.getProperty(name);
	}

	/**
	 * @see PropertiedObject#getProperties()
	 */
	public Properties getProperties() {
		// Returns the same store that defineProperty fills, so later definitions show through it.
		return values;
	}

	/**
	 * @see PropertiedObject#getPropertyValueDescriptor(String)
	 */
	public ValueDescriptor getPropertyValueDescriptor(String name) {
		// Null here means either that the name was never defined or that it was defined without a
		// descriptor.
		return descriptors.get(name);
	}
}
