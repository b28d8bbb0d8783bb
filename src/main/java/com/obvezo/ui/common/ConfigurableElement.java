package com.obvezo.ui.common;

import com.obvezo.copyright.Copyright;

/**
 * A UI element whose view settings can be reset to the defaults of its specification.
 */
@Copyright
public interface ConfigurableElement {

	/**
	 * Resets the view settings (such as sort order or name style) to the specification defaults.
	 */
	void configureDefaults();
}
