package com.obvezo.core.property;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.Properties;

import java.util.EventObject;

/**
 * Tells a {@link PropertySetListener} which property values have been set.
 */
@Copyright
public class PropertySetEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient: the properties are not serialized with the event, so a deserialized event returns
	 * null from getProperties.
	 */
	private final transient Properties properties;

	/**
	 * Creates an event.
	 *
	 * @param source the provider whose values were set
	 * @param properties the properties that were set, with their new values
	 */
	public PropertySetEvent(PropertySetProvider source, Properties properties) {
		super(source);
		this.properties = properties;
	}

	/**
	 * Returns the properties that were set.
	 *
	 * @return the changed properties
	 */
	public Properties getProperties() {
		return properties;
	}
}
