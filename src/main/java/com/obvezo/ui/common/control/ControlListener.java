package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;

import java.util.EventListener;

/**
 * Receives changes of control values and selections.
 */
@Copyright
public interface ControlListener extends EventListener {

	/**
	 * Called when the value of a control property changed.
	 * 
	 * @param event the event
	 */
	void controlValueChanged(ControlEvent event);

	/**
	 * Called when the selection of a control changed.
	 * 
	 * @param event the event
	 */
	void controlSelectionChanged(ControlEvent event);
}
