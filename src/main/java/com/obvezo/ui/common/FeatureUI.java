package com.obvezo.ui.common;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.ui.common.ExtensionObjectUI;
import com.obvezo.framework.ui.common.UIElement;
import com.obvezo.framework.ui.swing.PropertyControlContext;
import com.obvezo.ui.common.control.ControlManager;

import java.util.List;

/**
 * The user interface of one feature (node dialog).
 */
@Copyright
public interface FeatureUI extends ExtensionObjectUI, PropertyControlContext {

	/**
	 * Returns the UI elements and components of the dialog in focus order.
	 * 
	 * @return the live focus list
	 */
	List<Object> getFocusableComponents();

	/**
	 * Sets the root element of the dialog.
	 * 
	 * @param element the root element
	 */
	void setUIElement(UIElement element);

	/**
	 * Returns the control manager that owns every control of the dialog.
	 * 
	 * @return the control manager
	 */
	ControlManager getControlManager();
}
