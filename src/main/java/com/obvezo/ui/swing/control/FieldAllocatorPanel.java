package com.obvezo.ui.swing.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.specification.AbstractPropertyControlSpec;
import com.obvezo.core.extension.specification.AbstractUIElement;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.DataModelEvent;
import com.obvezo.framework.ui.common.UIElement;
import com.obvezo.ui.common.control.Control;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.common.control.GridMap;
import com.obvezo.ui.common.control.LayoutConstraints;
import com.obvezo.ui.swing.FieldListControl;
import com.obvezo.ui.swing.SwingControlPanel;
import com.obvezo.ui.swing.SwingElement;
import com.obvezo.ui.swing.SwingUIFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

/**
 * A panel that allocates the fields of a source fields browser to target field choosers. An arrow button adds the
 * fields selected in the panel's source fields browser (those the chooser's filters allow) to the field chooser
 * placed after it; without a browser in the panel, it opens the chooser's own choice of fields.
 */
@Copyright
public class FieldAllocatorPanel extends SwingControlPanel {

	/**
	 * Elements and controls in the order they were added. The first SourceFieldsBrowser among them
	 * serves as the source for every arrow.
	 */
	private final List<Object> members = new ArrayList<Object>();
	private AbstractButton pendingArrow;

	/**
	 * Creates the panel.
	 * 
	 * @param id the id
	 * @param controlManager the control manager
	 * @param title the title of its border, or null
	 */
	public FieldAllocatorPanel(String id, ControlManager controlManager, String title) {
		super(id, controlManager, title);
	}

	/**
	 * @see SwingControlPanel#addUIElement(UIElement, LayoutConstraints, AbstractUIElement)
	 */
	@Override
	public void addUIElement(UIElement element, LayoutConstraints c, AbstractUIElement spec) {
		super.addUIElement(element, c, spec);
		// Null elements go to the superclass but are not recorded.
		if (element == null) return;
		members.add(element);
		JComponent component = ((SwingElement) element).getComponent();
		// The arrow waits for the next FieldListControl. A second arrow before that control
		// replaces the first, which then gets no listener.
		if (Boolean.TRUE.equals(component.getClientProperty(SwingUIFactory.ARROW_BUTTON))) {
			pendingArrow = (AbstractButton) component;
		}
	}

	/**
	 * @see SwingControlPanel#addControl(Control, LayoutConstraints, GridMap, AbstractPropertyControlSpec)
	 */
	@Override
	public void addControl(Control control, LayoutConstraints c, GridMap map, AbstractPropertyControlSpec spec) {
		super.addControl(control, c, map, spec);
		members.add(control);
		if (pendingArrow != null && control instanceof FieldListControl) {
			final FieldListControl target = (FieldListControl) control;
			// The browser is looked up on every click, so one added after the arrow is still
			// found.
			pendingArrow.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					SourceFieldsBrowser source = getSourceFieldsBrowser();
					if (source != null) {
						target.addFields(source.getSelectedFieldNames());
					} else {
						target.chooseFields();
					}
				}
			});
			// Cleared so each arrow feeds only the first field list control after it. Controls of
			// other kinds in between leave it pending.
			pendingArrow = null;
		}
	}

	/**
	 * Returns the first source fields browser of the panel.
	 * 
	 * @return the browser, or null
	 */
	private SourceFieldsBrowser getSourceFieldsBrowser() {
		for (Object member : members) {
			if (member instanceof SourceFieldsBrowser) return (SourceFieldsBrowser) member;
		}
		return null;
	}

	/**
	 * Points the panel at a new data model: refills its source fields browsers and drops allocated fields that
	 * the model does not hold.
	 * 
	 * @param event the event naming the new data model provider
	 */
	public void updateDataModelProvider(DataModelEvent event) {
		DataModel dataModel = event.getDataModelProvider().getDataModel();
		for (Object member : members) {
			// Handled in member order within one loop, so a browser refills from the fields the
			// controls hold when the loop reaches it.
			if (member instanceof FieldListControl) ((FieldListControl) member).retainFields(dataModel);
			if (member instanceof SourceFieldsBrowser) {
				((SourceFieldsBrowser) member).configureFieldChooserDefaults(getControlManager());
			}
		}
	}
}
