package com.obvezo.ui.swing;

import com.obvezo.copyright.Copyright;
import com.obvezo.ui.common.control.ControlManager;

import java.awt.BorderLayout;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * A text field, password field or text area, optionally with a button beside it (browse, generate, pick a colour).
 * The text is read in the property's type.
 */
@Copyright
public class TextControl extends SwingPropertyControl implements DocumentListener {

	private final JTextComponent text;

	/**
	 * Creates the control.
	 * 
	 * @param property the property
	 * @param labelText the label, or null
	 * @param labelAbove true to place the label above
	 * @param controlManager the control manager
	 * @param text the text component
	 * @param button a button beside the text, or null
	 */
	public TextControl(String property, String labelText, boolean labelAbove, ControlManager controlManager,
	        JTextComponent text, JButton button) {
		super(property, Collections.singletonList(property), labelText, labelAbove, controlManager);
		this.text = text;
		// Every insert and removal fires a value change, including those from setText in
		// setControlValue, which replaces the text and so can fire a removal and then an insertion
		// for one set.
		text.getDocument().addDocumentListener(this);
		// Only a text area is put in a scroll pane; text and password fields are placed as they
		// are.
		JComponent editor = text instanceof JTextArea ? new JScrollPane(text) : text;
		if (button != null) {
			// The text takes the free width, and the button stays at its own width on the right, 4
			// pixels away.
			JPanel panel = new JPanel(new BorderLayout(4, 0));
			panel.add(editor, BorderLayout.CENTER);
			panel.add(button, BorderLayout.EAST);
			editor = panel;
		}
		setEditor(editor);
	}

	/**
	 * @see com.obvezo.ui.common.control.Control#getControlValue(String)
	 */
	@Override
	public Object getControlValue(String property) {
		// The text is converted on every read, in the type of the property's descriptor.
		return toValue(getDescriptor(), text.getText());
	}

	/**
	 * @see com.obvezo.ui.common.control.Control#setControlValue(String, Object)
	 */
	@Override
	public void setControlValue(String property, Object value) {
		text.setText(toText(value));
	}

	/**
	 * @see DocumentListener#insertUpdate(DocumentEvent)
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		fireControlValueChanged(getProperty());
	}

	/**
	 * @see DocumentListener#removeUpdate(DocumentEvent)
	 */
	@Override
	public void removeUpdate(DocumentEvent e) {
		fireControlValueChanged(getProperty());
	}

	/**
	 * @see DocumentListener#changedUpdate(DocumentEvent)
	 */
	@Override
	public void changedUpdate(DocumentEvent e) {
	}
}
