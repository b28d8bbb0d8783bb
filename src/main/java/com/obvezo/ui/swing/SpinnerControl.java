/*
 * Edits a numeric property with a JSpinner. The constructor chooses integer or double mode from
 * the property's descriptor, and an IntegerProperty's minimum and maximum become the spinner's
 * bounds. Values are converted to the mode's number type in both directions, and each spinner
 * change is reported as a control value change.
 */
package com.obvezo.ui.swing;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.descriptor.IntegerProperty;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueType;
import com.obvezo.ui.common.control.ControlManager;

import java.util.Collections;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A spinner for an Integer or Double property; an Integer property's bounds limit it.
 */
@Copyright
public class SpinnerControl extends SwingPropertyControl implements ChangeListener {

	private final JSpinner spinner;
	private final boolean integer;

	/**
	 * Creates the control.
	 * 
	 * @param property the property
	 * @param labelText the label, or null
	 * @param labelAbove true to place the label above
	 * @param controlManager the control manager
	 */
	public SpinnerControl(String property, String labelText, boolean labelAbove, ControlManager controlManager) {
		super(property, Collections.singletonList(property), labelText, labelAbove, controlManager);
		ValueDescriptor descriptor = getDescriptor();
		// Integer mode is the default: only a descriptor whose value type is DOUBLE selects double
		// mode, and a missing descriptor counts as integer.
		integer = descriptor == null || descriptor.getValueType() != ValueType.DOUBLE;
		SpinnerNumberModel model;
		if (descriptor instanceof IntegerProperty) {
			int min = ((IntegerProperty) descriptor).getMinimumValue();
			int max = ((IntegerProperty) descriptor).getMaximumValue();
			// The start value is 0 clamped into the bounds, e.g. min 5, max 10 gives 5; min -3,
			// max -1 gives -1.
			model = new SpinnerNumberModel(Math.min(Math.max(0, min), max), min, max, 1);
		} else {
			// -Double.MAX_VALUE is the most negative double.
			model = integer ? new SpinnerNumberModel(0, Integer.MIN_VALUE, Integer.MAX_VALUE, 1)
			        : new SpinnerNumberModel(0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 1.0);
		}
		spinner = new JSpinner(model);
		spinner.addChangeListener(this);
		setEditor(spinner);
	}

	/**
	 * @see com.obvezo.ui.common.control.Control#getControlValue(String)
	 */
	@Override
	public Object getControlValue(String property) {
		Number n = (Number) spinner.getValue();
		// In integer mode a double is truncated by intValue, e.g. 2.7 becomes 2.
		return integer ? (Object) Integer.valueOf(n.intValue()) : (Object) Double.valueOf(n.doubleValue());
	}

	/**
	 * @see com.obvezo.ui.common.control.Control#setControlValue(String, Object)
	 */
	@Override
	public void setControlValue(String property, Object value) {
		// Values that are not numbers, including null, leave the spinner as it is.
		if (value instanceof Number) {
			Number n = (Number) value;
			spinner.setValue(integer ? (Object) Integer.valueOf(n.intValue()) : (Object) Double.valueOf(n.doubleValue()));
		}
	}

	/**
	 * @see ChangeListener#stateChanged(ChangeEvent)
	 */
	@Override
	public void stateChanged(ChangeEvent e) {
		fireControlValueChanged(getProperty());
	}
}
