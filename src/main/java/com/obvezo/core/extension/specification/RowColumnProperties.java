package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.PropertyGroup;
import com.obvezo.core.property.descriptor.IntegerProperty;

/**
 * The size attributes of controls that show rows of columns.
 */
@Copyright
public class RowColumnProperties implements PropertyGroup {

	/** The number of visible rows; unset means the widget default. */
	public static final String ROWS = "rows";

	/** The visible width, in characters; unset means the widget default. */
	public static final String COLUMNS = "columns";

	/**
	 * No defaults are given here, unlike the -1 defaults of the insert elements. Per the
	 * constants, an unset value means the widget default.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new IntegerProperty(ROWS), new IntegerProperty(COLUMNS) };

	private static RowColumnProperties instance;

	private RowColumnProperties() {
	}

	/**
	 * Returns the single instance.
	 *
	 * @return the instance
	 */
	public static RowColumnProperties getInstance() {
		// Created on first call; every later call returns that same object.
		if (instance == null) {
			instance = new RowColumnProperties();
		}
		return instance;
	}

	/**
	 * @see com.obvezo.core.property.PropertyGroup#getDescriptors()
	 */
	@Override
	public PropertyDescriptor[] getDescriptors() {
		return PROPERTIES;
	}
}
