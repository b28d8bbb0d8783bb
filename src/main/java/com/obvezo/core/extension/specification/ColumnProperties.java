package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.PropertyGroup;
import com.obvezo.core.property.descriptor.IntegerProperty;

/**
 * The width attribute of controls that show text in columns.
 */
@Copyright
public class ColumnProperties implements PropertyGroup {

	/** The visible width, in characters; unset means the widget default. */
	public static final String COLUMNS = "columns";

	private static final PropertyDescriptor[] PROPERTIES = { new IntegerProperty(COLUMNS) };

	/**
	 * Created on first use by getInstance; every instance returns the same static PROPERTIES
	 * array.
	 */
	private static ColumnProperties instance;

	private ColumnProperties() {
	}

	/**
	 * Returns the single instance.
	 *
	 * @return the instance
	 */
	public static ColumnProperties getInstance() {
		if (instance == null) {
			instance = new ColumnProperties();
		}
		return instance;
	}

	/**
	 * @see com.obvezo.core.property.PropertyGroup#getDescriptors()
	 */
	@Override
	public PropertyDescriptor[] getDescriptors() {
		// Returns the shared static array itself, so callers must not change its contents.
		return PROPERTIES;
	}
}
