package com.obvezo.ui.swing.common.field;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.Field;
import com.obvezo.ui.common.field.FieldDisplay.NameStyle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.JList;

/**
 * A list of fields, shown by name or by label.
 */
@Copyright
public class FieldList extends JList<String> {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an empty list.
	 */
	public FieldList() {
		// Always built on a FieldListModel. getFieldListModel casts to it, so setting a different
		// model breaks that method.
		super(new FieldListModel());
	}

	/**
	 * Returns the model of the list.
	 * 
	 * @return the model
	 */
	public FieldListModel getFieldListModel() {
		return (FieldListModel) getModel();
	}

	/**
	 * Returns the names of the selected fields.
	 * 
	 * @return the field names, in list order
	 */
	public List<String> getSelectedFieldNames() {
		List<String> names = new ArrayList<String>();
		// Maps selected rows to field names, never to the shown text, so labels do not end up in
		// drag or clipboard data.
		for (int i : getSelectedIndices())
			names.add(getFieldListModel().getFieldName(i));
		return names;
	}

	/**
	 * The fields of a field list. An element is the text shown for a field; changing how fields are shown tells
	 * the listeners that the contents changed.
	 */
	public static class FieldListModel extends AbstractListModel<String> {

		private static final long serialVersionUID = 1L;

		private final List<String> names = new ArrayList<String>();
		private DataModel dataModel;
		private NameStyle nameStyle = NameStyle.name;

		/**
		 * @see javax.swing.ListModel#getSize()
		 */
		@Override
		public int getSize() {
			return names.size();
		}

		/**
		 * Returns the text shown for a field: its name, or its label when fields are shown by label and it has
		 * one.
		 * 
		 * @see javax.swing.ListModel#getElementAt(int)
		 */
		@Override
		public String getElementAt(int index) {
			String name = names.get(index);
			// The field is looked up only when labels are shown and a data model is set. A missing
			// field or an empty label falls back to the name.
			Field field = nameStyle == NameStyle.name || dataModel == null ? null : dataModel.getField(name);
			String label = field == null ? null : field.getFieldLabel();
			return label != null && label.length() > 0 ? label : name;
		}

		/**
		 * Returns the name of a field.
		 * 
		 * @param index the index of the field
		 * @return the name
		 */
		public String getFieldName(int index) {
			return names.get(index);
		}

		/**
		 * Replaces the fields.
		 * 
		 * @param dataModel the data model of the fields (for their labels)
		 * @param fieldNames the names of the fields
		 */
		public void setFields(DataModel dataModel, List<String> fieldNames) {
			this.dataModel = dataModel;
			int size = names.size();
			names.clear();
			// Removal is fired after clearing, as a single interval. For example, 5 old names give
			// 0..4.
			if (size > 0) fireIntervalRemoved(this, 0, size - 1);
			names.addAll(fieldNames);
			// No event for an empty list, since the range 0..-1 would be invalid.
			if (!names.isEmpty()) fireIntervalAdded(this, 0, names.size() - 1);
		}

		/**
		 * Returns how the fields are shown.
		 * 
		 * @return the name style
		 */
		public NameStyle getNameStyle() {
			return nameStyle;
		}

		/**
		 * Sets how the fields are shown.
		 * 
		 * @param nameStyle the name style
		 */
		public void setNameStyle(NameStyle nameStyle) {
			this.nameStyle = nameStyle;
			// Math.max gives the range 0..0 instead of 0..-1 for an empty list. Listeners such as
			// ColumnBuilderControl copy the style on this event.
			fireContentsChanged(this, 0, Math.max(0, names.size() - 1));
		}
	}

	/**
	 * The data of a drag of fields.
	 */
	public static class TransferData {

		private final String[] fieldNames;

		/**
		 * Creates the data.
		 * 
		 * @param fieldNames the names of the dragged fields
		 * @param indices their positions in the list they are dragged from
		 */
		public TransferData(String[] fieldNames, int[] indices) {
			this.fieldNames = fieldNames;
		}

		/**
		 * Returns the names of the dragged fields.
		 * 
		 * @return the names
		 */
		public String[] getFieldNames() {
			return fieldNames;
		}
	}
}
