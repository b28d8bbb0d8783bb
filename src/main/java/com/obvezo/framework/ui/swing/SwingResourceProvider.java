package com.obvezo.framework.ui.swing;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.ResourceProvider;
import com.obvezo.framework.ui.common.UISession;

/**
 * Provides the localized strings of a Swing user interface.
 */
@Copyright
public interface SwingResourceProvider extends ResourceProvider {

	/**
	 * Returns the label of a key: the string of the key followed by <code>.LABEL</code>.
	 * 
	 * @param key the resource key
	 * @return the label, or null if the key is missing
	 */
	default String getLabel(String key) {
		// The suffix is appended with no separator, so getLabel("Dialog.OK") reads
		// "Dialog.OK.LABEL". String concatenation turns a null key into "null.LABEL" rather than
		// throwing.
		return getString(key + ".LABEL");
	}

	/**
	 * Returns the provider of the framework's own strings.
	 * 
	 * @return the system resource provider
	 */
	SwingResourceProvider getSystemResourceProvider();

	/**
	 * Returns the session of the user interface.
	 * 
	 * @return the UI session
	 */
	UISession getUISession();
}
