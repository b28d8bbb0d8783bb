package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.ResourceProvider;
import com.obvezo.framework.ui.common.UIElement;

/**
 * A panel that shows one of its child panels at a time (tabs).
 */
@Copyright
public interface SelectorPanel extends UIElement {

	/**
	 * Adds a child panel.
	 * 
	 * @param panel the panel
	 * @param resourceKey the key of its title
	 * @param provider the provider of the title
	 */
	void addUIElement(UIElement panel, String resourceKey, ResourceProvider provider);

	/**
	 * Returns the number of child panels.
	 * 
	 * @return the count
	 */
	int getUIElementCount();

	/**
	 * Selects a child panel.
	 * 
	 * @param index the index of the panel
	 */
	void setSelectedIndex(int index);
}
