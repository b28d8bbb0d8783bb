package com.obvezo.resource;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.util.ResourceCache;

import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Gives the core messages of {@link CFResBundle} in the default locale, falling back to English.
 */
@Copyright
public final class CFResUtil {

	private CFResUtil() {
	}

	/**
	 * Returns a core message.
	 *
	 * @param key the key
	 * @return the message (a non-text value as text), or null if the key is missing
	 */
	public static String getString(String key) {
		ResourceBundle bundle = ResourceCache.get().getBundle(CFResBundle.getDefaultResourceBundleName(),
				Locale.getDefault(), CFResUtil.class.getClassLoader());
		// The containsKey check keeps getObject from throwing MissingResourceException, so a
		// missing or null key yields null instead.
		return (bundle != null && key != null && bundle.containsKey(key)) ? String.valueOf(bundle.getObject(key)) : null;
	}

	/**
	 * Returns a core message formatted with arguments ({@code String.format} patterns).
	 *
	 * @param key the key
	 * @param args the arguments
	 * @return the message; the key itself if it is missing, the pattern if the arguments do not fit
	 */
	public static String formatResString(String key, Object... args) {
		String pattern = getString(key);
		if (pattern == null) {
			// A missing message falls back to its key, so callers always get text to show.
			return key;
		}
		try {
			return String.format(pattern, args);
		} catch (IllegalFormatException e) {
			// Arguments that do not fit the pattern return it unformatted rather than throwing.
			return pattern;
		}
	}
}
