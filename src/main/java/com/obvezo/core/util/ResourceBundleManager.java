package com.obvezo.core.util;

import com.obvezo.copyright.Copyright;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Knows the resource bundles of a specification (or of the core) by id, and the class loader that finds them.
 */
@Copyright
public class ResourceBundleManager {

	private final ClassLoader classLoader;
	/**
	 * There is one base name per id, and a later registration replaces the earlier one.
	 */
	private final Map<String, String> baseNames = new HashMap<String, String>();

	/**
	 * Creates a manager.
	 *
	 * @param classLoader the class loader that finds the bundles
	 */
	public ResourceBundleManager(ClassLoader classLoader) {
		this.classLoader = classLoader;
	}

	/**
	 * Registers a bundle under an id (replacing a former one).
	 *
	 * @param id the id
	 * @param baseName the base name of the bundle
	 */
	public void registerBundle(String id, String baseName) {
		baseNames.put(id, baseName);
	}

	/**
	 * Returns the class loader that finds the bundles.
	 *
	 * @return the class loader
	 */
	public ClassLoader getClassLoader() {
		return classLoader;
	}

	/**
	 * Returns a registered bundle for a locale.
	 *
	 * @param id the id of the bundle
	 * @param locale the locale
	 * @return the bundle, or null if the id is unknown or the bundle missing
	 */
	public ResourceBundle getBundle(String id, Locale locale) {
		String baseName = baseNames.get(id);
		// Going through the shared ResourceCache lets unloadAllBundles drop these bundles too. The
		// result is null for an unknown id or a missing bundle.
		return (baseName != null) ? ResourceCache.get().getBundle(baseName, locale, classLoader) : null;
	}
}
