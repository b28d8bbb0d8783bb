package com.obvezo.ui.swing;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.FieldFilter;
import com.obvezo.resource.CFResUtil;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.swing.common.field.FieldProvider;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * A list of chosen fields with buttons to add (from a chooser of the data model's fields that pass the control's
 * filters), remove and reorder. For one field (a limit of one, or a property that is no list) its value is a field
 * name, otherwise a list of field names. Only fields that pass the filters are added.
 */
@Copyright
public class FieldListControl extends SwingPropertyControl implements ActionListener, ListDataListener, FieldProvider {

	private final DefaultListModel<String> model = new DefaultListModel<String>();
	private final JList<String> list = new JList<String>(model);
	private final JButton add = new JButton("+");
	private final JButton remove = new JButton("-");
	private final JButton up = new JButton("\u2191");
	private final JButton down = new JButton("\u2193");
	private final FieldFilter fieldFilter;
	private final FieldFilter roleFilter;
	private final int maxFields;
	private final boolean single;

	/**
	 * Creates the control.
	 * 
	 * @param property the property
	 * @param labelText the label, or null
	 * @param controlManager the control manager
	 * @param fieldFilter the filter of the fields offered, or null
	 * @param roleFilter the role filter of the fields offered, or null
	 * @param maxFields the most fields allowed (1 makes the value a field name), 0 or less for no limit
	 */
	public FieldListControl(String property, String labelText, ControlManager controlManager,
	        FieldFilter fieldFilter, FieldFilter roleFilter, int maxFields) {
		super(property, Collections.singletonList(property), labelText, true, controlManager);
		this.fieldFilter = fieldFilter;
		this.roleFilter = roleFilter;
		this.maxFields = maxFields;
		// One field when the limit is one or the property holds no collection. With no descriptor,
		// only maxFields decides.
		single = maxFields == 1 || (getDescriptor() != null && !getDescriptor().isCollection());
		list.setVisibleRowCount(single ? 1 : 6);
		// Every change to the model fires a value change. This includes each name added by
		// addFields and each element set by setControlValue.
		model.addListDataListener(this);
		add.setToolTipText(CFResUtil.getString("FieldSelection.fieldChooser.TOOLTIP"));
		remove.setToolTipText(CFResUtil.getString("Selection.delete.TOOLTIP"));
		up.setToolTipText(CFResUtil.getString("Selection.moveUp.TOOLTIP"));
		down.setToolTipText(CFResUtil.getString("Selection.moveDown.TOOLTIP"));
		JPanel buttons = new JPanel(new GridLayout(0, 1, 0, 2));
		for (JButton b : new JButton[] { add, remove, up, down }) {
			b.addActionListener(this);
			buttons.add(b);
		}
		JPanel panel = new JPanel(new BorderLayout(4, 0));
		panel.add(new JScrollPane(list), BorderLayout.CENTER);
		panel.add(buttons, BorderLayout.EAST);
		setEditor(panel);
	}

	/**
	 * Returns the chosen field names.
	 * 
	 * @return the field names
	 */
	public List<String> getFieldNames() {
		// Collections.list builds a new ArrayList, so callers may change the result without
		// touching the model.
		return Collections.list(model.elements());
	}

	/**
	 * Returns the names of the data model's fields that pass the control's filters.
	 * 
	 * @return the field names, in model order
	 */
	private List<String> getAllowedFieldNames() {
		return SwingUIFactory.fieldNames(SwingUIFactory.dataModel(getControlManager()), fieldFilter, roleFilter);
	}

	/**
	 * Adds fields that pass the filters and are not chosen yet, up to the limit.
	 * 
	 * @param fieldNames the field names
	 */
	public void addFields(List<String> fieldNames) {
		List<String> allowed = getAllowedFieldNames();
		for (String name : fieldNames) {
			// Names the filters do not offer are skipped without notice.
			if (!allowed.contains(name)) continue;
			// In single mode each allowed name replaces the one before, so the last allowed name
			// wins.
			if (single) model.clear();
			// Names already chosen are skipped. Once the limit is reached, further names are
			// dropped; a limit of 0 or less means no limit.
			if (!model.contains(name) && (maxFields <= 0 || model.size() < maxFields)) model.addElement(name);
		}
	}

	/**
	 * Drops the chosen fields that the data model does not hold.
	 * 
	 * @param dataModel the data model
	 */
	public void retainFields(DataModel dataModel) {
		// Loops over a copy, so removing inside the loop is allowed. A null data model drops every
		// chosen field.
		for (String name : getFieldNames())
			if (dataModel == null || dataModel.getField(name) == null) model.removeElement(name);
	}

	/**
	 * Adds the fields picked in a chooser of the fields that pass the filters and are not chosen yet.
	 */
	public void chooseFields() {
		List<String> offered = getAllowedFieldNames();
		// Fields that are already chosen are not offered again.
		offered.removeAll(getFieldNames());
		JList<String> chooser = new JList<String>(offered.toArray(new String[offered.size()]));
		if (single) chooser.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		if (JOptionPane.showConfirmDialog(list, new JScrollPane(chooser), CFResUtil
		        .getString("FieldSelection.fieldChooserDialogTitle"), JOptionPane.OK_CANCEL_OPTION,
		        JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
			// Picked names still pass through addFields, so the filters and the limit apply.
			addFields(chooser.getSelectedValuesList());
		}
	}

	/**
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == add) {
			chooseFields();
		} else if (e.getSource() == remove) {
			for (String name : list.getSelectedValuesList())
				model.removeElement(name);
		} else {
			// Up or down: moves the lowest selected row one step. No selection, or a move past
			// either end, does nothing.
			int i = list.getSelectedIndex();
			int j = e.getSource() == up ? i - 1 : i + 1;
			if (i >= 0 && j >= 0 && j < model.size()) {
				// A remove followed by an add, so this fires two change notifications.
				model.add(j, model.remove(i));
				list.setSelectedIndex(j);
			}
		}
	}

	/**
	 * @see com.obvezo.ui.common.control.Control#getControlValue(String)
	 */
	@Override
	public Object getControlValue(String property) {
		if (single) return model.isEmpty() ? null : model.get(0);
		// A fresh list, so the returned value does not share the model.
		return new ArrayList<String>(getFieldNames());
	}

	/**
	 * @see com.obvezo.ui.common.control.Control#setControlValue(String, Object)
	 */
	@Override
	public void setControlValue(String property, Object value) {
		// Stores each value's String.valueOf text without applying the filters or the limit.
		model.clear();
		if (value instanceof Collection) {
			for (Object o : (Collection<?>) value)
				model.addElement(String.valueOf(o));
		} else if (!isEmpty(value)) {
			model.addElement(String.valueOf(value));
		}
	}

	/**
	 * @see ListDataListener#intervalAdded(ListDataEvent)
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
		fireControlValueChanged(getProperty());
	}

	/**
	 * @see ListDataListener#intervalRemoved(ListDataEvent)
	 */
	@Override
	public void intervalRemoved(ListDataEvent e) {
		fireControlValueChanged(getProperty());
	}

	/**
	 * @see ListDataListener#contentsChanged(ListDataEvent)
	 */
	@Override
	public void contentsChanged(ListDataEvent e) {
		fireControlValueChanged(getProperty());
	}
}
