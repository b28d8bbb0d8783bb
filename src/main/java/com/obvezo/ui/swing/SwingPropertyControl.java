package com.obvezo.ui.swing;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.ui.common.control.Control;
import com.obvezo.ui.common.control.ControlEvent;
import com.obvezo.ui.common.control.ControlListener;
import com.obvezo.ui.common.control.ControlManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Base of the Swing controls: the edited properties, an optional label, the listeners and the conversion between
 * shown text and property values. The control never writes to the feature; the control manager collects its values.
 */
@Copyright
public abstract class SwingPropertyControl extends SwingElement implements Control {

	private final List<String> propertyNames;
	private final List<ControlListener> listeners = new ArrayList<ControlListener>();
	private final JLabel label;
	private final boolean labelAbove;
	/**
	 * Empty until setEditor, so condition evaluation touches no component before that.
	 */
	private JComponent[] layoutComponents = new JComponent[0];

	/**
	 * Creates a control.
	 * 
	 * @param id the id of the control
	 * @param propertyNames the edited properties
	 * @param labelText the label, or null for none
	 * @param labelAbove true to place the label above the editor
	 * @param controlManager the control manager
	 */
	protected SwingPropertyControl(String id, List<String> propertyNames, String labelText, boolean labelAbove,
	        ControlManager controlManager) {
		// The component stays null until setEditor is called.
		super(id, null, controlManager);
		this.propertyNames = propertyNames;
		// Empty label text is treated like null: no JLabel is created, and isLabelShowing returns
		// false.
		this.label = labelText == null || labelText.length() == 0 ? null : new JLabel(labelText);
		this.labelAbove = labelAbove;
	}

	/**
	 * Sets the editor component, laid out after the label.
	 * 
	 * @param editor the editor
	 */
	protected void setEditor(JComponent editor) {
		setComponent(editor);
		// The label comes first, then the editor. This is the order the control panel lays them
		// out in.
		setLayoutComponents(label == null ? new JComponent[] { editor } : new JComponent[] { label, editor });
	}

	/**
	 * Sets the components the control panel lays out, in grid map order.
	 * 
	 * @param components the components
	 */
	protected void setLayoutComponents(JComponent[] components) {
		layoutComponents = components;
	}

	/**
	 * @see SwingElement#getLayoutComponents()
	 */
	@Override
	public JComponent[] getLayoutComponents() {
		return layoutComponents;
	}

	/**
	 * Returns the label text.
	 * 
	 * @return the text, or null without a label
	 */
	public String getLabelText() {
		return label == null ? null : label.getText();
	}

	/**
	 * @see Control#getPropertyNames()
	 */
	@Override
	public List<String> getPropertyNames() {
		return propertyNames;
	}

	/**
	 * Returns the first edited property.
	 * 
	 * @return the property name
	 */
	protected String getProperty() {
		// Requires at least one property name.
		return propertyNames.get(0);
	}

	/**
	 * Returns the descriptor of the first edited property.
	 * 
	 * @return the descriptor, or null
	 */
	protected ValueDescriptor getDescriptor() {
		// Requires a control manager.
		return getControlManager().getPropertyValueDescriptor(getProperty());
	}

	/**
	 * @see Control#addControlListener(ControlListener)
	 */
	@Override
	public void addControlListener(ControlListener listener) {
		// Duplicates are ignored, so a listener is notified once per change.
		if (!listeners.contains(listener)) listeners.add(listener);
	}

	/**
	 * @see Control#removeControlListener(ControlListener)
	 */
	@Override
	public void removeControlListener(ControlListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Tells the listeners that the value of a property changed.
	 * 
	 * @param property the property
	 */
	protected void fireControlValueChanged(String property) {
		ControlEvent event = new ControlEvent(this, property);
		// Iterates over a copy so listeners may add or remove listeners while being notified.
		for (ControlListener l : new ArrayList<ControlListener>(listeners))
			l.controlValueChanged(event);
	}

	/**
	 * @see Control#dataModelUpdated(DataModel)
	 */
	@Override
	public void dataModelUpdated(DataModel dataModel) {
	}

	/**
	 * @see Control#evaluateRequiredCondition()
	 */
	@Override
	public void evaluateRequiredCondition() {
		evaluateRequired();
	}

	/**
	 * @see Control#isLabelShowing()
	 */
	@Override
	public boolean isLabelShowing() {
		return label != null;
	}

	/**
	 * @see Control#isLabelAbove()
	 */
	@Override
	public boolean isLabelAbove() {
		return labelAbove;
	}

	/**
	 * Reads a value of the property's type from text (null when the text does not parse).
	 * 
	 * @param descriptor the descriptor of the value, or null for text
	 * @param text the text
	 * @return the value
	 */
	public static Object toValue(ValueDescriptor descriptor, String text) {
		// Without a descriptor the text itself is the value.
		if (descriptor == null) return text;
		try {
			return descriptor.readValue(text);
		} catch (RuntimeException e) {
			// A parse failure gives null, which looks the same as a null value.
			return null;
		}
	}

	/**
	 * Reads one value of a property from text: for a list property, one element of the list (null when the text
	 * does not read as one element).
	 * 
	 * @param descriptor the descriptor of the property, or null for text
	 * @param text the text
	 * @return the value
	 */
	public static Object toElementValue(ValueDescriptor descriptor, String text) {
		if (descriptor == null || !descriptor.isCollection()) return toValue(descriptor, text);
		// Text without a double quote is wrapped in quotes before reading; ab is read as "ab".
		// Text already containing a quote is read unchanged.
		Object list = toValue(descriptor, text.indexOf('"') < 0 ? '"' + text + '"' : text);
		// Only a result with exactly one element is returned; zero or several elements give null.
		return list instanceof Collection && ((Collection<?>) list).size() == 1 ? ((Collection<?>) list).iterator()
		        .next() : null;
	}

	/**
	 * Shows a value as text.
	 * 
	 * @param value the value
	 * @return the text, empty for null
	 */
	public static String toText(Object value) {
		// null shows as empty text; everything else uses its String.valueOf form.
		return value == null ? "" : String.valueOf(value);
	}

	/**
	 * Tells whether a value is empty (null, blank text or an empty collection).
	 * 
	 * @param value the value
	 * @return true when empty
	 */
	public static boolean isEmpty(Object value) {
		// Blank text counts as empty: "  " is empty, but 0 or false are not.
		return value == null || (value instanceof String && ((String) value).trim().length() == 0)
		        || (value instanceof Collection && ((Collection<?>) value).isEmpty());
	}
}
