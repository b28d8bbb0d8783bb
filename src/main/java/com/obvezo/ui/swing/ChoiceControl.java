package com.obvezo.ui.swing;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.CollectionValueDescriptor;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.FieldFilter;
import com.obvezo.ui.common.control.ControlManager;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A choice among items: a combo box, a list, radio buttons or check boxes. A single choice is the chosen item's
 * value; a multiple choice (multi-select list, check boxes) is a collection of values. A field chooser takes its
 * items from the data model.
 */
@Copyright
public class ChoiceControl extends SwingPropertyControl implements ActionListener, ListSelectionListener, ItemListener {

	/** The kinds of widget. */
	public enum Kind {
		COMBO, EDITABLE_COMBO, LIST, MULTI_LIST, RADIOS, CHECKS
	}

	private final Kind kind;
	private final List<Object> values = new ArrayList<Object>();
	private final List<String> labels = new ArrayList<String>();
	private JComboBox<String> combo;
	private JList<String> list;
	private DefaultListModel<String> listModel;
	private JPanel buttonPanel;
	private final List<AbstractButton> buttons = new ArrayList<AbstractButton>();
	private ButtonGroup group;
	/**
	 * 0 puts every button in one column; see cell for how the grid is computed.
	 */
	private int rows;
	private boolean byRow = true;
	private FieldFilter fieldFilter;
	private FieldFilter roleFilter;
	/**
	 * True while setItems rebuilds the widgets, so the rebuild does not report a change of value.
	 */
	private boolean updating;

	/**
	 * Creates the control.
	 * 
	 * @param property the property
	 * @param labelText the label, or null
	 * @param labelAbove true to place the label above
	 * @param controlManager the control manager
	 * @param kind the kind of widget
	 */
	public ChoiceControl(String property, String labelText, boolean labelAbove, ControlManager controlManager,
	        Kind kind) {
		super(property, Collections.singletonList(property), labelText, labelAbove, controlManager);
		this.kind = kind;
		if (kind == Kind.COMBO || kind == Kind.EDITABLE_COMBO) {
			combo = new JComboBox<String>();
			combo.setEditable(kind == Kind.EDITABLE_COMBO);
			combo.addActionListener(this);
			setEditor(combo);
		} else if (kind == Kind.LIST || kind == Kind.MULTI_LIST) {
			listModel = new DefaultListModel<String>();
			list = new JList<String>(listModel);
			list.setSelectionMode(kind == Kind.LIST ? ListSelectionModel.SINGLE_SELECTION
			        : ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			list.setVisibleRowCount(6);
			list.addListSelectionListener(this);
			setEditor(new JScrollPane(list));
		} else {
			buttonPanel = new JPanel(new GridBagLayout());
			setEditor(buttonPanel);
		}
	}

	/**
	 * Sets how buttons are arranged: in <code>rows</code> rows (0 for one column), filled row by row or column by
	 * column. Call before {@link #setItems(List, List)}.
	 * 
	 * @param rows the number of rows
	 * @param byRow true to fill row by row
	 */
	public void setButtonLayout(int rows, boolean byRow) {
		this.rows = rows;
		this.byRow = byRow;
	}

	/**
	 * Makes this a field chooser: its items are the fields of the data model that pass the filters.
	 * 
	 * @param filter the field filter, or null
	 * @param roleFilter the role filter, or null
	 * @param dataModel the current data model, or null
	 */
	public void setFieldSource(FieldFilter filter, FieldFilter roleFilter, DataModel dataModel) {
		this.fieldFilter = filter;
		this.roleFilter = roleFilter;
		dataModelUpdated(dataModel);
	}

	/**
	 * Sets the items, keeping the chosen ones.
	 * 
	 * @param newValues the item values
	 * @param newLabels the item labels
	 */
	public void setItems(List<?> newValues, List<String> newLabels) {
		// Read before the items are cleared, so the chosen items survive the rebuild. They are
		// matched again by text in setControlValue.
		Object value = getControlValue(getProperty());
		updating = true;
		try {
			values.clear();
			values.addAll(newValues);
			labels.clear();
			labels.addAll(newLabels);
			if (combo != null) {
				combo.removeAllItems();
				for (String l : labels)
					combo.addItem(l);
			} else if (list != null) {
				listModel.clear();
				for (String l : labels)
					listModel.addElement(l);
			} else {
				buttonPanel.removeAll();
				buttons.clear();
				// A fresh group each time, because the old buttons are gone. Check boxes take no
				// group, so several can be selected.
				group = kind == Kind.RADIOS ? new ButtonGroup() : null;
				for (int i = 0; i < labels.size(); i++) {
					AbstractButton b = kind == Kind.RADIOS ? new JRadioButton(labels.get(i)) : new JCheckBox(labels.get(i));
					if (group != null) group.add(b);
					b.addItemListener(this);
					buttons.add(b);
					// Buttons sit on offset 0 of their cell. Sub-components go on offset 1, the
					// grid row just below.
					buttonPanel.add(b, cell(i, 0, new Insets(0, 0, 0, 0)));
				}
			}
			setControlValue(getProperty(), value);
		} finally {
			updating = false;
		}
	}

	/**
	 * Places a component (the sub-panel of a button) below the button of an item.
	 * 
	 * @param index the item index
	 * @param component the component
	 * @param indents the space around it
	 */
	public void addSubComponent(int index, JComponent component, Insets indents) {
		// Only the radio and check-box kinds have a button panel. The cell is computed from the
		// current item count, so call this after setItems.
		buttonPanel.add(component, cell(index, 1, indents));
	}

	/**
	 * Grid position of item index. n is at least 1, so the division never meets zero. cols =
	 * ceil(n / r). Example: 5 items, 2 rows, so cols = 3. Index 4 filled by row goes to gridx 1,
	 * gridy 2. Filled by column it goes to gridx 2, gridy 0. gridy is doubled to leave a row for
	 * sub-components.
	 */
	private GridBagConstraints cell(int index, int offset, Insets insets) {
		int n = Math.max(1, labels.size());
		int r = rows > 0 ? rows : n;
		int cols = (n + r - 1) / r;
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = byRow ? index % cols : index / r;
		c.gridy = 2 * (byRow ? index / cols : index % r) + offset;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.weightx = 1.0;
		c.insets = insets;
		return c;
	}

	/**
	 * @see SwingPropertyControl#dataModelUpdated(DataModel)
	 */
	@Override
	public void dataModelUpdated(DataModel dataModel) {
		// Not a field chooser, so the items given to setItems are kept.
		if (fieldFilter == null && roleFilter == null) return;
		List<String> names = SwingUIFactory.fieldNames(dataModel, fieldFilter, roleFilter);
		// Field names serve as both values and labels.
		setItems(names, names);
	}

	private List<Integer> selectedIndices() {
		List<Integer> selected = new ArrayList<Integer>();
		if (combo != null) {
			if (combo.getSelectedIndex() >= 0) selected.add(combo.getSelectedIndex());
		} else if (list != null) {
			for (int i : list.getSelectedIndices())
				selected.add(i);
		} else {
			for (int i = 0; i < buttons.size(); i++)
				if (buttons.get(i).isSelected()) selected.add(i);
		}
		return selected;
	}

	/**
	 * @see com.obvezo.ui.common.control.Control#getControlValue(String)
	 */
	@Override
	public Object getControlValue(String property) {
		List<Integer> selected = selectedIndices();
		if (kind == Kind.MULTI_LIST || kind == Kind.CHECKS) {
			// The collection type comes from the descriptor when it can create one. Values are
			// added in item order, not in the order they were picked.
			Collection<Object> result = getDescriptor() instanceof CollectionValueDescriptor
			        ? ((CollectionValueDescriptor) getDescriptor()).createEmptyCollection() : new ArrayList<Object>();
			for (int i : selected)
				result.add(values.get(i));
			return result;
		}
		// Text typed into an editable combo that is no label is read by the descriptor. Text equal
		// to a label falls through to that item's value.
		if (kind == Kind.EDITABLE_COMBO && combo.getSelectedItem() != null
		        && !labels.contains(combo.getSelectedItem())) {
			return toValue(getDescriptor(), combo.getSelectedItem().toString());
		}
		// A single choice is the first selected item, or null when nothing is chosen.
		return selected.isEmpty() ? null : values.get(selected.get(0));
	}

	/**
	 * @see com.obvezo.ui.common.control.Control#setControlValue(String, Object)
	 */
	@Override
	public void setControlValue(String property, Object value) {
		// A single value is wrapped, so every kind matches the same way. Null becomes a list
		// holding null, which matches nothing and so clears the choice.
		Collection<?> wanted = value instanceof Collection ? (Collection<?>) value : Collections.singletonList(value);
		List<Integer> indices = new ArrayList<Integer>();
		for (int i = 0; i < values.size(); i++) {
			for (Object w : wanted)
				if (w != null && String.valueOf(values.get(i)).equals(String.valueOf(w))) indices.add(i);
		}
		if (combo != null) {
			combo.setSelectedIndex(indices.isEmpty() ? -1 : indices.get(0));
			// An unmatched value stays visible as typed text in an editable combo.
			if (indices.isEmpty() && kind == Kind.EDITABLE_COMBO && value != null) combo.setSelectedItem(toText(value));
		} else if (list != null) {
			list.clearSelection();
			for (int i : indices)
				list.addSelectionInterval(i, i);
		} else {
			// In a ButtonGroup, setSelected(false) does not deselect a radio button, so the group
			// must be cleared to allow no choice.
			if (group != null) group.clearSelection();
			for (int i = 0; i < buttons.size(); i++)
				buttons.get(i).setSelected(indices.contains(i));
		}
	}

	private void changed() {
		if (!updating) fireControlValueChanged(getProperty());
	}

	/**
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		changed();
	}

	/**
	 * @see ListSelectionListener#valueChanged(ListSelectionEvent)
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Events fired while the user is still dragging the selection are skipped; only the final
		// one counts.
		if (!e.getValueIsAdjusting()) changed();
	}

	/**
	 * @see ItemListener#itemStateChanged(ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		changed();
	}
}
