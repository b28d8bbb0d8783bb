package com.obvezo.ui.swing.control.column_builder;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.specification.ColumnSpecification;
import com.obvezo.core.extension.specification.ResourceLookupProperties;
import com.obvezo.framework.common.data.FieldFilter;
import com.obvezo.ui.common.field.FieldFilterFactory;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * The columns of a column builder, as specified, and the fields each holds now.
 */
@Copyright
public class ColumnInfo {

	private final List<ColumnSpecification> columns;
	/**
	 * One list of field names per column, at the same index as its specification. The constructor
	 * adds one empty list per column, so get and set work for every index from the start.
	 */
	private final List<ArrayList<String>> fieldNames = new ArrayList<ArrayList<String>>();

	/**
	 * Creates the columns, without fields.
	 * 
	 * @param columns the specifications of the columns
	 */
	public ColumnInfo(List<ColumnSpecification> columns) {
		// The field lists are sized from this list only here; a column added to it later has no
		// field list.
		this.columns = columns;
		for (int i = 0; i < columns.size(); i++)
			fieldNames.add(new ArrayList<String>());
	}

	/**
	 * Returns the number of columns.
	 * 
	 * @return the number
	 */
	public int getColumnCount() {
		return columns.size();
	}

	/**
	 * Returns the fields of a column: the list itself, which changes the column when changed.
	 * 
	 * @param column the column index
	 * @return the field names
	 */
	public ArrayList<String> getFieldNames(int column) {
		return fieldNames.get(column);
	}

	/**
	 * Sets the fields of a column.
	 * 
	 * @param column the column index
	 * @param names the field names
	 */
	public void setFieldNames(int column, ArrayList<String> names) {
		// This replaces the list object, so a list returned earlier by getFieldNames no longer
		// changes this column.
		fieldNames.set(column, names);
	}

	/**
	 * Returns the ids of the controls whose fields the column may hold (its <code>includes</code>).
	 * 
	 * @param column the column index
	 * @return the control ids
	 */
	public List<String> getIncludes(int column) {
		return columns.get(column).getIncludesList();
	}

	/**
	 * Returns the filter of the fields the column accepts.
	 * 
	 * @param column the column index
	 * @return the filter
	 */
	public FieldFilter getFieldFilter(int column) {
		return columns.get(column).getFieldFilter();
	}

	/**
	 * Returns the filter of the roles of the fields the column accepts: every field unless the role filter is
	 * enabled.
	 * 
	 * @param column the column index
	 * @return the filter
	 */
	public FieldFilter getFieldRoleFilter(int column) {
		ColumnSpecification spec = columns.get(column);
		// Comparing with Boolean.TRUE makes a null flag count as disabled rather than fail.
		return Boolean.TRUE.equals(spec.isRoleFieldFilterEnabled()) ? spec.getRoleFieldFilter() : FieldFilterFactory
		        .createAllFieldFilter();
	}

	/**
	 * Returns the background colour of the column.
	 * 
	 * @param column the column index
	 * @return the colour
	 */
	public Color getBgColor(int column) {
		// Color.decode takes an integer string such as "#FF8000" or "0xFF8000". Any other text
		// throws NumberFormatException, and a null attribute fails as well.
		return Color.decode(columns.get(column).getStringAttribute(ColumnSpecification.BG_COLOR));
	}

	/**
	 * Returns the colour the header's gradient runs to.
	 * 
	 * @param column the column index
	 * @return the colour
	 */
	public Color getFgColor(int column) {
		// The same decoding rules apply as for the background colour.
		return Color.decode(columns.get(column).getStringAttribute(ColumnSpecification.FG_COLOR));
	}

	/**
	 * Tells whether the header is painted with a gradient.
	 * 
	 * @param column the column index
	 * @return true if it is
	 */
	public boolean isUseHeaderGradient(int column) {
		return columns.get(column).getBooleanAttribute(ColumnSpecification.USE_HEADER_GRADIENT);
	}

	/**
	 * Returns the resource key of the header's label.
	 * 
	 * @param column the column index
	 * @return the key
	 */
	public String getResourceKey(int column) {
		return columns.get(column).getStringAttribute(ResourceLookupProperties.RESOURCE_KEY);
	}

	/**
	 * Returns the property the column edits.
	 * 
	 * @param column the column index
	 * @return the property name
	 */
	public String getProperty(int column) {
		return columns.get(column).getProperty();
	}
}
