package com.obvezo.framework.common.core;

import com.obvezo.copyright.Copyright;

/**
 * Provides localized strings.
 */
@Copyright
public interface ResourceProvider {

	/**
	 * Returns the string of a key.
	 * 
	 * @param key the resource key
	 * @return the string, or null if the key is missing
	 */
	String getString(String key);
}
