package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;
import com.obvezo.framework.common.extension.XMLElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A canvas whose columns are built from fields dropped on it. Each <code>Column</code> child edits one property of
 * value type <code>effectStructure</code>, whose <code>Fields</code> are the fields of the column; the fields come
 * from the source fields browser the control names.
 */
@Copyright
public class ColumnBuilderControlSpecification extends AbstractMultiControlSpec {

	/** The id of the source fields browser whose fields are put on the columns. */
	public static final String SOURCE_FIELDS_BROWSER = "sourceFieldsBrowser";

	/**
	 * Names the browser by its id; the fields dropped on the columns come from it.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(SOURCE_FIELDS_BROWSER) };

	/**
	 * A multiple group of Column children, each editing one effectStructure property.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("Column") };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public ColumnBuilderControlSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineMultipleElementGroups(MULTIPLES);
	}

	/**
	 * Returns the columns.
	 *
	 * @return the column elements, in order
	 */
	public List<ColumnSpecification> getColumns() {
		// A new list on each call, so adding to or removing from it leaves the children unchanged.
		// No Column children gives an empty list, never null.
		List<ColumnSpecification> columns = new ArrayList<ColumnSpecification>();
		// The cast assumes every Column child is a ColumnSpecification; a child of any other type
		// throws ClassCastException.
		for (Iterator<XMLElement> i = getChildElements("Column"); i.hasNext();)
			columns.add((ColumnSpecification) i.next());
		return columns;
	}
}
