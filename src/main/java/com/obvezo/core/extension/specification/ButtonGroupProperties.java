/*
 * Supplies one fixed set of button-group layout property descriptors through a single instance
 * created on first use. getDescriptors returns the same static array on every call.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.PropertyGroup;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.IntegerProperty;

@Copyright
public class ButtonGroupProperties implements PropertyGroup
{
	public static final String ROWS = "rows";

	public static final String LAYOUT_BY_ROW = "layoutByRow";

	public static final String USE_SUB_PANEL = "useSubPanel";

	/**
	 * Both boolean properties default to true.
	 */
	public final static PropertyDescriptor[] PROPERTIES = { new IntegerProperty(ROWS, 0, 1),
		new BooleanProperty(LAYOUT_BY_ROW, true), new BooleanProperty(USE_SUB_PANEL, true) };

	private static ButtonGroupProperties instance;

	/**
	 * @see com.obvezo.core.property.PropertyGroup#getDescriptors()
	 */
	@Override
	public PropertyDescriptor[] getDescriptors()
	{
		// Callers get the shared static array itself, so any change to its entries is seen by
		// every user.
		return PROPERTIES;
	}

	private ButtonGroupProperties()
	{
	}

	public static ButtonGroupProperties getInstance()
	{
		// The constructor is private, so this is the only way to obtain an instance; it is created
		// on the first call and reused after that.
		if (instance == null)
			instance = new ButtonGroupProperties();

		return instance;
	}
}
