package com.obvezo.core.property;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.Properties;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Describes preset properties: a mode property whose value selects a set of preset values for some other
 * properties, and the mode value that lets the user edit them ("custom"). Modes are compared by their text, so
 * they may be enumeration values or strings.
 */
@Copyright
public class PresetPropertyDescriptor {

	private final String modeProperty;
	private final Object customMode;
	private final List<String> presetPropertyNames;
	private final Map<String, Properties> presetsByMode;

	/**
	 * Creates a descriptor.
	 *
	 * @param modeProperty the name of the mode property
	 * @param customMode the mode value meaning "custom"
	 * @param presetPropertyNames the names of the properties that presets set
	 * @param presetsByMode the preset values by the text of their mode value
	 */
	public PresetPropertyDescriptor(String modeProperty, Object customMode, List<String> presetPropertyNames,
			Map<String, Properties> presetsByMode) {
		this.modeProperty = modeProperty;
		this.customMode = customMode;
		// The list and map are held as given, so later changes by the caller show through this
		// descriptor.
		this.presetPropertyNames = presetPropertyNames;
		this.presetsByMode = presetsByMode;
	}

	/**
	 * Returns the name of the mode property.
	 *
	 * @return the mode property
	 */
	public String getPresetModeProperty() {
		return modeProperty;
	}

	/**
	 * Returns the mode value meaning "custom".
	 *
	 * @return the custom mode
	 */
	public Object getCustomMode() {
		return customMode;
	}

	/**
	 * Tells whether a mode value is the custom mode.
	 *
	 * @param mode the mode value
	 * @return true for the custom mode
	 */
	public boolean isCustomMode(Object mode) {
		// Modes compare as text, so an enumeration value and its label string are the same mode; a
		// null mode compares as "null".
		return String.valueOf(customMode).equals(String.valueOf(mode));
	}

	/**
	 * Returns the names of the properties that presets set.
	 *
	 * @return the names
	 */
	public Collection<String> getPresetPropertyNames() {
		// This is the held list itself, not a copy.
		return presetPropertyNames;
	}

	/**
	 * Tells whether presets set a property.
	 *
	 * @param name the property name
	 * @return true if it is a preset property
	 */
	public boolean isPresetProperty(String name) {
		return presetPropertyNames.contains(name);
	}

	/**
	 * Returns the preset values of a mode.
	 *
	 * @param mode the mode value
	 * @return the values, empty for an unknown mode
	 */
	public Properties getPresetProperties(Object mode) {
		// Looked up by the mode's text, as in isCustomMode. A known mode returns the stored set
		// itself; an unknown one gets a new empty set, never null.
		Properties presets = presetsByMode.get(String.valueOf(mode));
		return (presets != null) ? presets : new DefaultProperties();
	}
}
