package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.IntegerProperty;

/**
 * One cell of a control's layout: where one of the control's parts goes, relative to the control's position.
 */
@Copyright
public class CellSpecification extends AbstractSpecificationElement {

	/** The row offset. */
	public static final String ROW = "row";

	/** The column offset. */
	public static final String COLUMN = "column";

	/** The number of columns spanned. */
	public static final String WIDTH = "width";

	/**
	 * The defaults put a cell at the control's own position, one column wide: row 0, column 0,
	 * width 1. A cell with column 2 and width 3 covers columns 2 to 4 past the control's column.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new IntegerProperty(ROW, 0), new IntegerProperty(COLUMN, 0),
		new IntegerProperty(WIDTH, 1) };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public CellSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}

	/**
	 * Returns the row offset.
	 *
	 * @return the row
	 */
	public int getRow() {
		// An offset from the control's row, not an absolute row.
		return getIntegerAttribute(ROW);
	}

	/**
	 * Returns the column offset.
	 *
	 * @return the column
	 */
	public int getColumn() {
		// An offset from the control's column, not an absolute column.
		return getIntegerAttribute(COLUMN);
	}

	/**
	 * Returns the number of columns spanned.
	 *
	 * @return the width
	 */
	public int getWidth() {
		return getIntegerAttribute(WIDTH);
	}
}
