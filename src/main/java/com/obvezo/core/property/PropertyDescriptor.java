package com.obvezo.core.property;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueType;

/**
 * Describes one named property: its value type, its default value and how its XML text is read. Descriptors are
 * shared by all the objects that define the property, so they do not change once they are set up.
 */
@Copyright
public abstract class PropertyDescriptor implements ValueDescriptor {

	private final String name;
	private final ValueType valueType;
	private final Object defaultValue;
	/**
	 * These two keys are set after construction by the reader, so a descriptor is complete only
	 * after those calls.
	 */
	private String resourceKey;
	private String defaultValueKey;

	/**
	 * Creates a descriptor.
	 *
	 * @param name the property name
	 * @param valueType the type of the values
	 * @param defaultValue the default value (may be null)
	 */
	protected PropertyDescriptor(String name, ValueType valueType, Object defaultValue) {
		this.name = name;
		this.valueType = valueType;
		// getDefaultValue hands out this same object, so a mutable default would be shared by
		// every provider that defines the property; list descriptors override it to return a new
		// list each time.
		this.defaultValue = defaultValue;
	}

	/**
	 * Returns the property name.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @see com.obvezo.framework.common.core.ValueDescriptor#getValueType()
	 */
	@Override
	public ValueType getValueType() {
		return valueType;
	}

	/**
	 * @see com.obvezo.framework.common.core.ValueDescriptor#getDefaultValue()
	 */
	@Override
	public Object getDefaultValue() {
		return defaultValue;
	}

	/**
	 * @see com.obvezo.framework.common.core.ValueDescriptor#getResourceKey()
	 */
	@Override
	public String getResourceKey() {
		return resourceKey;
	}

	/**
	 * Sets the resource key of the property label; called by the reader that builds the descriptor.
	 *
	 * @param resourceKey the key (may be null)
	 */
	public void setResourceKey(String resourceKey) {
		this.resourceKey = resourceKey;
	}

	/**
	 * Returns the resource key of a localized default value.
	 *
	 * @return the key, or null if the default is not localized
	 */
	public String getDefaultValueKey() {
		return defaultValueKey;
	}

	/**
	 * Sets the resource key of a localized default value; called by the reader that builds the descriptor.
	 *
	 * @param defaultValueKey the key (may be null)
	 */
	public void setDefaultValueKey(String defaultValueKey) {
		this.defaultValueKey = defaultValueKey;
	}

	/**
	 * @see com.obvezo.framework.common.core.ValueDescriptor#isCollection()
	 */
	@Override
	public boolean isCollection() {
		// A single value unless a list descriptor overrides this.
		return false;
	}

	/**
	 * Converts XML text into a value of this property.
	 *
	 * @param text the text
	 * @return the value
	 * @throws IllegalArgumentException (or another runtime exception) if the text is not a valid value
	 */
	@Override
	public abstract Object readValue(String text);
}
