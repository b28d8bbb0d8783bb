package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.ui.common.UIElement;
import com.obvezo.framework.ui.common.UIHandle;

/**
 * The toolbar of a dialog.
 */
@Copyright
public interface Toolbar extends UIElement {

	/**
	 * Adds an item; a null item is ignored.
	 * 
	 * @param ui the dialog
	 * @param item the item
	 * @param location the panel location of the item
	 * @param index the position of the item
	 */
	void addToolbarItem(UIHandle ui, UIElement item, String location, int index);
}
