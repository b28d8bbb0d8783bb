package com.obvezo.core.util;

import com.obvezo.copyright.Copyright;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * Loads and caches resource bundles: class bundles, and properties files read as UTF-8. A missing locale falls back
 * to the base bundle, not to the default locale. The bundles of every class loader used can be dropped at once.
 */
@Copyright
public final class ResourceCache {

	private static final ResourceCache INSTANCE = new ResourceCache();

	private static final ResourceBundle.Control CONTROL = new ResourceBundle.Control() {
		@Override
		public Locale getFallbackLocale(String baseName, Locale locale) {
			// With no fallback locale, a missing "fr" bundle falls back to the base bundle, not to
			// the bundle of the JVM default locale.
			return null;
		}

		@Override
		public ResourceBundle newBundle(String baseName, Locale locale, String format, ClassLoader loader,
				boolean reload) throws IllegalAccessException, InstantiationException, IOException {
			// Class bundles load the standard way. Only properties files are read below as UTF-8.
			if (!"java.properties".equals(format)) {
				return super.newBundle(baseName, locale, format, loader, reload);
			}
			// Returning null tells ResourceBundle that this locale has no properties file, so it
			// tries the next candidate.
			URL url = loader.getResource(toResourceName(toBundleName(baseName, locale), "properties"));
			if (url == null) {
				return null;
			}
			URLConnection connection = url.openConnection();
			// Turning off URL caching stops a jar from being held open by the cache, so changed
			// files are read fresh after unloadAllBundles.
			connection.setUseCaches(false);
			InputStream in = connection.getInputStream();
			try {
				// The Reader decides the charset here, so the file is decoded as UTF-8.
				return new PropertyResourceBundle(new InputStreamReader(in, StandardCharsets.UTF_8));
			} finally {
				in.close();
			}
		}
	};

	/**
	 * ResourceBundle caches per class loader, so every loader used is remembered for clearing. The
	 * loaders stay referenced until unloadAllBundles.
	 */
	private final Set<ClassLoader> loaders = new HashSet<ClassLoader>();

	private ResourceCache() {
	}

	/**
	 * Returns the single instance.
	 *
	 * @return the cache
	 */
	public static ResourceCache get() {
		return INSTANCE;
	}

	/**
	 * Returns a bundle for a locale.
	 *
	 * @param baseName the base name of the bundle
	 * @param locale the locale
	 * @param loader the class loader that finds the bundle
	 * @return the bundle, or null if there is none
	 */
	public synchronized ResourceBundle getBundle(String baseName, Locale locale, ClassLoader loader) {
		// The loader is recorded even when no bundle is found.
		loaders.add(loader);
		try {
			return ResourceBundle.getBundle(baseName, locale, loader, CONTROL);
		} catch (MissingResourceException e) {
			return null;
		}
	}

	/**
	 * Drops all cached bundles, so that they are read again on next use.
	 */
	public synchronized void unloadAllBundles() {
		for (ClassLoader loader : loaders) {
			ResourceBundle.clearCache(loader);
		}
		// Forgetting the loaders releases them. They are added again on next use.
		loaders.clear();
	}
}
