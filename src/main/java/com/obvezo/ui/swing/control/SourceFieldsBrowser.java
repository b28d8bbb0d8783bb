package com.obvezo.ui.swing.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.specification.SourceFieldsBrowserSpecification;
import com.obvezo.framework.common.core.ResourceProvider;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.resource.CFResUtil;
import com.obvezo.ui.common.ConfigurableElement;
import com.obvezo.ui.common.control.AbstractControlManager;
import com.obvezo.ui.common.control.ControlEvent;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.common.field.FieldDisplay.NameStyle;
import com.obvezo.ui.swing.FieldListControl;
import com.obvezo.ui.swing.SwingElement;
import com.obvezo.ui.swing.SwingUIFactory;
import com.obvezo.ui.swing.common.LocalClipboard;
import com.obvezo.ui.swing.common.field.FieldList;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;

/**
 * The list of the data model's fields that pass the specification's filters, from which fields are allocated to
 * target field choosers or dragged to a column builder. Unless fields are copied, fields held by a field list
 * control are left out. With a local clipboard, the selected fields are copied to it (Ctrl+C or the context menu).
 */
@Copyright
public class SourceFieldsBrowser extends SwingElement implements ConfigurableElement, ActionListener {

	private final SourceFieldsBrowserSpecification spec;
	private final FieldList list = new FieldList();
	private final JToggleButton showLabels = new JToggleButton("Aa");

	/**
	 * Creates the browser.
	 * 
	 * @param spec the specification
	 * @param controlManager the control manager
	 * @param provider the resource provider
	 */
	public SourceFieldsBrowser(SourceFieldsBrowserSpecification spec, ControlManager controlManager,
	        ResourceProvider provider) {
		super(spec.getIdentifier(), new JPanel(new BorderLayout(0, 2)), controlManager);
		this.spec = spec;
		JPanel top = new JPanel(new BorderLayout());
		if (spec.isShowLabel() && spec.getResourceKey() != null) {
			top.add(new JLabel(SwingUIFactory.text(provider, spec.getResourceKey(), spec.getResourceKey())),
			        BorderLayout.CENTER);
		}
		// Toggles between showing field names and labels. See actionPerformed.
		showLabels.setToolTipText(CFResUtil.getString("FieldDisplay.ShowLabels.TOOLTIP"));
		showLabels.addActionListener(this);
		top.add(showLabels, BorderLayout.EAST);
		list.setVisibleRowCount(10);
		if (spec.hasLocalClipboard()) {
			Action copy = new AbstractAction(CFResUtil.getString("Copy.LABEL")) {

				private static final long serialVersionUID = 1L;

				@Override
				public void actionPerformed(ActionEvent e) {
					// An empty selection leaves the clipboard as it was. Field names are copied,
					// never shown labels.
					if (!list.isSelectionEmpty()) {
						LocalClipboard.get().setContents(LocalClipboard.Type.fieldNames, list.getSelectedFieldNames());
					}
				}
			};
			// Binds Ctrl+C for the focused list. Putting the action under "copy" overrides the
			// JList's default copy action of that name.
			list.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK), "copy");
			list.getActionMap().put("copy", copy);
			JPopupMenu menu = new JPopupMenu();
			menu.add(copy);
			list.setComponentPopupMenu(menu);
		}
		getComponent().add(top, BorderLayout.NORTH);
		getComponent().add(new JScrollPane(list), BorderLayout.CENTER);
		// First fill. Later fills come from configureDefaults, controlChanged and the panel's data
		// model updates.
		configureFieldChooserDefaults(controlManager);
	}

	/**
	 * Returns the names of the selected fields.
	 * 
	 * @return the field names
	 */
	public List<String> getSelectedFieldNames() {
		return list.getSelectedFieldNames();
	}

	/**
	 * Returns the list of the fields.
	 * 
	 * @return the list
	 */
	public FieldList getFieldList() {
		return list;
	}

	/**
	 * Fills the list from the data model of a control manager.
	 * 
	 * @param controlManager the control manager
	 */
	public void configureFieldChooserDefaults(ControlManager controlManager) {
		DataModel dataModel = SwingUIFactory.dataModel(controlManager);
		List<String> allocated = new ArrayList<String>();
		// When fields are moved rather than copied, names held by any FieldListControl are left
		// out. The control manager must then be an AbstractControlManager.
		if (!spec.isCopyFields()) {
			AbstractControlManager cm = (AbstractControlManager) controlManager;
			for (Iterator<String> i = cm.propertyNames(); i.hasNext();) {
				Object control = cm.getControl(i.next());
				if (control instanceof FieldListControl) allocated.addAll(((FieldListControl) control).getFieldNames());
			}
		}
		List<String> names = new ArrayList<String>();
		for (String name : SwingUIFactory.fieldNames(dataModel, spec.getFieldFilter(), spec.getRoleFieldFilter())) {
			// Keeps the order of the filtered data model fields.
			if (!allocated.contains(name)) names.add(name);
		}
		// setFields fires removal and addition events. A listening ColumnBuilderControl answers
		// them by reselecting the first field.
		list.getFieldListModel().setFields(dataModel, names);
	}

	/**
	 * Shows field names again and refills the list.
	 * 
	 * @see ConfigurableElement#configureDefaults()
	 */
	@Override
	public void configureDefaults() {
		// Style and toggle are reset together so the button matches what the list shows.
		list.getFieldListModel().setNameStyle(NameStyle.name);
		showLabels.setSelected(false);
		configureFieldChooserDefaults(getControlManager());
	}

	/**
	 * Switches between field names and labels.
	 * 
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// setNameStyle fires contentsChanged, which a listening ColumnBuilderControl uses to copy
		// the style to its panel.
		list.getFieldListModel().setNameStyle(showLabels.isSelected() ? NameStyle.label : NameStyle.name);
	}

	/**
	 * Refills the list when the fields held by the field list controls may have changed.
	 * 
	 * @see SwingElement#controlChanged(ControlEvent)
	 */
	@Override
	protected void controlChanged(ControlEvent event) {
		super.controlChanged(event);
		// Only changes of field list controls can change which fields are left out.
		if (event.getControl() instanceof FieldListControl) configureFieldChooserDefaults(getControlManager());
	}
}
