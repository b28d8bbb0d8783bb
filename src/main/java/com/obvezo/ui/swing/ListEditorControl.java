package com.obvezo.ui.swing;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.descriptor.DefaultStructure;
import com.obvezo.framework.common.core.Structure;
import com.obvezo.framework.common.core.StructureDefinition;
import com.obvezo.framework.common.core.StructureValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.resource.CFResUtil;
import com.obvezo.ui.common.control.ControlManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * A table that edits a list: a list of structures (one column per attribute), a single structure (one row), a
 * list of rows, or a plain list (one column). Rows are added, deleted and moved with buttons; typed cells are read
 * in the type of their column.
 */
@Copyright
public class ListEditorControl extends SwingPropertyControl implements ActionListener, TableModelListener {

	private final DefaultTableModel model;
	private final JTable table;
	private final StructureDefinition definition;
	private final JButton add = new JButton("+");
	private final JButton delete = new JButton("-");
	private final JButton up = new JButton("\u2191");
	private final JButton down = new JButton("\u2193");

	/**
	 * Creates the control.
	 * 
	 * @param property the property
	 * @param labelText the label, or null
	 * @param controlManager the control manager
	 * @param columnTitles the titles of the columns when the rows are no structures, or null for one column
	 * @param showNew true to show the add button
	 * @param showDelete true to show the delete button
	 * @param allowReorder true to show the move buttons
	 * @param extra a component placed below the buttons, or null
	 */
	public ListEditorControl(String property, String labelText, ControlManager controlManager,
	        List<String> columnTitles, boolean showNew, boolean showDelete, boolean allowReorder, JComponent extra) {
		super(property, Collections.singletonList(property), labelText, true, controlManager);
		ValueDescriptor descriptor = getDescriptor();
		// With a structure descriptor, there is one column per attribute, in attribute order.
		definition = descriptor instanceof StructureValueDescriptor ? ((StructureValueDescriptor) descriptor)
		        .getStructureDefinition() : null;
		List<String> titles = new ArrayList<String>();
		if (definition != null) {
			for (int i = 0; i < definition.getAttributeCount(); i++)
				titles.add(definition.getAttributeName(i));
		} else if (columnTitles != null) {
			titles.addAll(columnTitles);
		} else {
			// One column, titled by the label or, when there is no label, by the property name.
			titles.add(labelText == null ? property : labelText);
		}
		model = new DefaultTableModel(titles.toArray(), 0);
		model.addTableModelListener(this);
		table = new JTable(model);
		table.setPreferredScrollableViewportSize(new Dimension(300, 120));
		add.setToolTipText(CFResUtil.getString("Selection.insert.TOOLTIP"));
		delete.setToolTipText(CFResUtil.getString("Selection.delete.TOOLTIP"));
		up.setToolTipText(CFResUtil.getString("Selection.moveUp.TOOLTIP"));
		down.setToolTipText(CFResUtil.getString("Selection.moveDown.TOOLTIP"));
		JPanel buttons = new JPanel(new GridLayout(0, 1, 0, 2));
		for (JButton b : new JButton[] { add, delete, up, down }) {
			b.addActionListener(this);
			// Every button gets the listener, but only the ones whose flag is set are shown.
			if (b == add ? showNew : b == delete ? showDelete : allowReorder) buttons.add(b);
		}
		if (extra != null) buttons.add(extra);
		JPanel east = new JPanel(new BorderLayout());
		east.add(buttons, BorderLayout.NORTH);
		JPanel panel = new JPanel(new BorderLayout(4, 0));
		panel.add(new JScrollPane(table), BorderLayout.CENTER);
		panel.add(east, BorderLayout.EAST);
		setEditor(panel);
	}

	/**
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Commits the cell being edited first. Otherwise the typed text could be lost, or written
		// into a row that was deleted or moved.
		if (table.isEditing()) table.getCellEditor().stopCellEditing();
		int row = table.getSelectedRow();
		if (e.getSource() == add) {
			Object[] cells = new Object[model.getColumnCount()];
			// Rows of a structure start with the attributes' default values. Other rows start with
			// every cell null.
			for (int i = 0; definition != null && i < cells.length; i++)
				cells[i] = definition.getAttributeDescriptor(i).getDefaultValue();
			model.addRow(cells);
		} else if (e.getSource() == delete) {
			// Deletes only the selected row; nothing happens when no row is selected.
			if (row >= 0) model.removeRow(row);
		} else {
			int to = e.getSource() == up ? row - 1 : row + 1;
			if (row >= 0 && to >= 0 && to < model.getRowCount()) {
				// Moves the one row, and the selection follows it.
				model.moveRow(row, row, to);
				table.setRowSelectionInterval(to, to);
			}
		}
	}

	/**
	 * Only text typed into a cell is converted. Cells set by setControlValue or filled with
	 * defaults are returned as they are. Structure cells are read by their attribute's descriptor.
	 * Cells of a table with several columns but no structure stay text.
	 */
	private Object cell(int row, int column) {
		Object value = model.getValueAt(row, column);
		if (!(value instanceof String)) return value;
		if (definition != null) return toValue(definition.getAttributeDescriptor(column), (String) value);
		ValueDescriptor d = getDescriptor();
		if (model.getColumnCount() > 1 || d == null || !d.isCollection()) return value;
		// an element of a plain list: read as a list of one
		Object read = toValue(d, (String) value);
		// An empty or non-collection result gives null.
		return read instanceof Collection && !((Collection<?>) read).isEmpty() ? ((Collection<?>) read).iterator()
		        .next() : null;
	}

	/**
	 * @see com.obvezo.ui.common.control.Control#getControlValue(String)
	 */
	@Override
	public Object getControlValue(String property) {
		List<Object> rows = new ArrayList<Object>();
		for (int r = 0; r < model.getRowCount(); r++) {
			Object[] cells = new Object[model.getColumnCount()];
			for (int c = 0; c < cells.length; c++)
				cells[c] = cell(r, c);
			// A row becomes a structure, a bare cell when there is one column, or a new list of
			// its cells.
			rows.add(definition != null ? new DefaultStructure(definition, cells) : cells.length == 1 ? cells[0]
			        : new ArrayList<Object>(Arrays.asList(cells)));
		}
		ValueDescriptor d = getDescriptor();
		// A property that holds no collection takes the first row, or null when there are none.
		// Without a descriptor, the value is always the list.
		if (d != null && !d.isCollection()) return rows.isEmpty() ? null : rows.get(0);
		return rows;
	}

	/**
	 * @see com.obvezo.ui.common.control.Control#setControlValue(String, Object)
	 */
	@Override
	public void setControlValue(String property, Object value) {
		// Each row removed or added fires tableChanged, and so a value change.
		model.setRowCount(0);
		// Null gives no rows; a single value that is no collection gives one row.
		Collection<?> rows = value instanceof Collection ? (Collection<?>) value : value == null ? Collections
		        .emptyList() : Collections.singletonList(value);
		for (Object row : rows) {
			Object[] cells = new Object[model.getColumnCount()];
			for (int c = 0; c < cells.length; c++) {
				// Structures fill cells by attribute index. Lists fill cells by position, and
				// missing cells stay null. Any other value goes in the first column.
				if (row instanceof Structure) cells[c] = ((Structure) row).getAttributeValue(c);
				else if (row instanceof List) cells[c] = c < ((List<?>) row).size() ? ((List<?>) row).get(c) : null;
				else if (c == 0) cells[c] = row;
			}
			model.addRow(cells);
		}
	}

	/**
	 * @see TableModelListener#tableChanged(TableModelEvent)
	 */
	@Override
	public void tableChanged(TableModelEvent e) {
		fireControlValueChanged(getProperty());
	}
}
