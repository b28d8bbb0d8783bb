package com.obvezo.core;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.VersionInfo;
import com.obvezo.framework.common.application.ApplicationProperties;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The application properties as the framework reads them: wraps those supplied by the application and gives the
 * framework's keys their expected types and defaults. {@code modulesPath} and {@code extensionsPath} are lists of
 * folders (a text is split at the path separator; default empty), {@code use_presets} a Boolean (default true),
 * {@code applicationCFVersion} a Double (default the framework's major version). Other keys pass through.
 */
@Copyright
public class ApplicationPropertiesImpl implements ApplicationProperties {

	private static final String MODULES_PATH = "modulesPath";
	private static final String EXTENSIONS_PATH = "extensionsPath";
	private static final String USE_PRESETS = "use_presets";
	private static final String APPLICATION_CF_VERSION = "applicationCFVersion";

	private final ApplicationProperties supplied;

	/**
	 * Wraps the application's properties.
	 *
	 * @param supplied the properties supplied by the application (may be null)
	 */
	public ApplicationPropertiesImpl(ApplicationProperties supplied) {
		this.supplied = supplied;
	}

	/**
	 * @see com.obvezo.framework.common.core.Properties#getProperty(String)
	 */
	@Override
	public Object getProperty(String name) {
		Object value = (supplied != null) ? supplied.getProperty(name) : null;
		if (MODULES_PATH.equals(name) || EXTENSIONS_PATH.equals(name)) {
			if (value instanceof String) {
				// Arrays.asList gives a fixed-size list, so callers cannot add folders to it; with
				// ":" as separator, "a:b" yields [a, b].
				return Arrays.asList(((String) value).split(File.pathSeparator));
			}
			// A non-text value, such as a list the application already built, is passed on
			// unconverted.
			return (value != null) ? value : new ArrayList<String>();
		}
		if (USE_PRESETS.equals(name)) {
			if (value instanceof String) {
				// Only "true" in any letter case gives TRUE; every other text, including "yes",
				// gives FALSE.
				return Boolean.valueOf(((String) value).trim());
			}
			return (value != null) ? value : Boolean.TRUE;
		}
		if (APPLICATION_CF_VERSION.equals(name)) {
			if (value instanceof Number) {
				return Double.valueOf(((Number) value).doubleValue());
			}
			// A text that is not a number makes Double.valueOf throw NumberFormatException.
			return (value != null) ? Double.valueOf(value.toString().trim()) : Double.valueOf(VersionInfo.getMajorVersion());
		}
		return value;
	}

	/**
	 * @see com.obvezo.framework.common.core.Properties#propertyNames()
	 */
	@Override
	public Set<String> propertyNames() {
		Set<String> names = new LinkedHashSet<String>();
		if (supplied != null) {
			names.addAll(supplied.propertyNames());
		}
		// The set keeps the supplied order and drops duplicates, so framework keys appear once
		// even when the application supplies them.
		names.addAll(Arrays.asList(MODULES_PATH, EXTENSIONS_PATH, USE_PRESETS, APPLICATION_CF_VERSION));
		return names;
	}
}
