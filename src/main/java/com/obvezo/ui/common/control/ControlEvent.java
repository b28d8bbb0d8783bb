package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;

import java.util.EventObject;

/**
 * A change of one property of a control.
 */
@Copyright
public class ControlEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private final String propertyName;

	/**
	 * Creates an event.
	 * 
	 * @param control the control that changed
	 * @param propertyName the property whose value changed
	 */
	public ControlEvent(Control control, String propertyName) {
		// EventObject rejects a null source, so a null control throws IllegalArgumentException.
		super(control);
		this.propertyName = propertyName;
	}

	/**
	 * Returns the property whose value changed.
	 * 
	 * @return the property name
	 */
	public String getPropertyName() {
		return propertyName;
	}

	/**
	 * Returns the control that changed.
	 * 
	 * @return the control
	 */
	public Control getControl() {
		// The source is always the Control passed to the constructor, so this cast cannot fail.
		return (Control) getSource();
	}
}
