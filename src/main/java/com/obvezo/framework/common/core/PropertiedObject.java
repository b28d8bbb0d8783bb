package com.obvezo.framework.common.core;

import com.obvezo.copyright.Copyright;

/**
 * An object with described properties.
 */
@Copyright
public interface PropertiedObject extends ValueDescriptorProvider {

	/**
	 * Returns the value of a property.
	 * 
	 * @param name the property name
	 * @return the value, or null if it is absent
	 */
	Object getProperty(String name);

	/**
	 * Returns the values of all properties.
	 * 
	 * @return the properties
	 */
	Properties getProperties();
}
