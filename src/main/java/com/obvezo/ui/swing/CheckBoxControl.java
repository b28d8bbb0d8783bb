package com.obvezo.ui.swing;

import com.obvezo.copyright.Copyright;
import com.obvezo.ui.common.control.ControlManager;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collections;

import javax.swing.JCheckBox;

/**
 * A check box for a Boolean property; its text is the label.
 */
@Copyright
public class CheckBoxControl extends SwingPropertyControl implements ItemListener {

	/**
	 * The box's own selection state holds the value; no copy is kept.
	 */
	private final JCheckBox checkBox;

	/**
	 * Creates the control.
	 * 
	 * @param property the property
	 * @param text the check box text
	 * @param controlManager the control manager
	 */
	public CheckBoxControl(String property, String text, ControlManager controlManager) {
		super(property, Collections.singletonList(property), null, false, controlManager);
		checkBox = new JCheckBox(text);
		checkBox.addItemListener(this);
		setEditor(checkBox);
	}

	/**
	 * @see com.obvezo.ui.common.control.Control#getControlValue(String)
	 */
	@Override
	public Object getControlValue(String property) {
		return Boolean.valueOf(checkBox.isSelected());
	}

	/**
	 * @see com.obvezo.ui.common.control.Control#setControlValue(String, Object)
	 */
	@Override
	public void setControlValue(String property, Object value) {
		// Selected only when the text is "true" in any letter case; any other text clears the box.
		checkBox.setSelected(Boolean.parseBoolean(toText(value)));
	}

	/**
	 * @see ItemListener#itemStateChanged(ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Fires on every state change, including one caused by setControlValue, because no guard
		// is set here.
		fireControlValueChanged(getProperty());
	}
}
