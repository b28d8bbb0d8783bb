package com.obvezo.framework.ui.common;

import com.obvezo.copyright.Copyright;

/**
 * An element of a user interface.
 */
@Copyright
public interface UIElement {

	/**
	 * Returns the identifier of the element.
	 * 
	 * @return the identifier, or null or empty for an unnamed element
	 */
	String getID();
}
