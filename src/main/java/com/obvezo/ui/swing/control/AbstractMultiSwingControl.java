package com.obvezo.ui.swing.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.swing.SwingPropertyControl;

import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Base of the controls that edit several properties, one per value descriptor. While attached, the control
 * listens to its components; it is told when the dialog it is shown in opens and closes.
 */
@Copyright
public abstract class AbstractMultiSwingControl extends SwingPropertyControl {

	private boolean listening;
	private final HierarchyListener dialogListener = new HierarchyListener() {

		@Override
		public void hierarchyChanged(HierarchyEvent e) {
			// Reacts only to displayability changes. Becoming displayable counts as the dialog
			// opening; losing it counts as closing.
			if ((e.getChangeFlags() & HierarchyEvent.DISPLAYABILITY_CHANGED) == 0) return;
			if (e.getComponent().isDisplayable()) {
				subDialogLoading();
			} else {
				// Always reported as not OK, since this event does not tell how the dialog was
				// closed.
				subDialogClosing(false);
			}
		}
	};

	/**
	 * Creates the control.
	 * 
	 * @param valueDescriptors the descriptors of the edited properties, in order
	 * @param prePopulate whether the control is filled from earlier values (not used here)
	 * @param validate whether the control is validated (not used here)
	 * @param shared whether the control is shared with a sub-dialog (not used here)
	 * @param rowCount the number of rows of the control (not used here)
	 * @param labelText the label, or null or empty for none
	 * @param resourceProvider the resources
	 * @param controlManager the control manager
	 */
	protected AbstractMultiSwingControl(List<ValueDescriptor> valueDescriptors, boolean prePopulate,
	        boolean validate, boolean shared, int rowCount, String labelText,
	        SwingResourceProvider resourceProvider, ControlManager controlManager) {
		super(null, propertyNames(valueDescriptors), labelText, true, controlManager);
	}

	private static List<String> propertyNames(List<ValueDescriptor> valueDescriptors) {
		List<String> names = new ArrayList<String>();
		for (ValueDescriptor descriptor : valueDescriptors)
			names.add(((PropertyDescriptor) descriptor).getName());
		return names;
	}

	/**
	 * Starts listening to the components.
	 */
	protected abstract void addAsComponentListener();

	/**
	 * Stops listening to the components.
	 */
	protected abstract void removeAsComponentListener();

	/**
	 * Called when the dialog that shows the control opens.
	 */
	public void subDialogLoading() {
	}

	/**
	 * Called when the dialog that shows the control closes.
	 * 
	 * @param ok true if it was closed with OK
	 */
	public void subDialogClosing(boolean ok) {
	}

	/**
	 * Tells the listeners that the value of a property changed.
	 * 
	 * @param property the property
	 */
	protected void fireControlValueChangedEvent(String property) {
		fireControlValueChanged(property);
	}

	/**
	 * Also starts listening to the components and to the opening of the dialog.
	 * 
	 * @see SwingPropertyControl#attachToDependents()
	 */
	@Override
	public void attachToDependents() {
		super.attachToDependents();
		// The flag makes repeated attach calls add the listeners only once, while the superclass
		// call still runs each time.
		if (listening) return;
		listening = true;
		addAsComponentListener();
		// Listens on the layout components present now. Components set later do not get the
		// listener.
		for (JComponent c : getLayoutComponents())
			c.addHierarchyListener(dialogListener);
	}

	/**
	 * Also stops listening to the components and to the dialog.
	 * 
	 * @see SwingPropertyControl#detachFromDependents()
	 */
	@Override
	public void detachFromDependents() {
		super.detachFromDependents();
		// Mirrors attachToDependents: removal happens only after a matching attach.
		if (!listening) return;
		listening = false;
		removeAsComponentListener();
		for (JComponent c : getLayoutComponents())
			c.removeHierarchyListener(dialogListener);
	}
}
