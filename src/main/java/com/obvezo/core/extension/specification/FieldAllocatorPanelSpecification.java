package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.StringProperty;

@Copyright
public class FieldAllocatorPanelSpecification extends AbstractPanelSpec
{
	public static final String ROLE_PROPERTY = "roleProperty";

	public static final String ROLE_CUSTOM_VALUE = "roleCustomValue";

	public static final String DATA_SOURCE_NAME = "dataSource";

	public static final String SOURCE_IN_PANEL = "sourceInPanel";

	/**
	 * ROLE_CUSTOM_VALUE defaults to true and SOURCE_IN_PANEL to false; the two strings have no
	 * default here. The array is public, so writes to it affect every instance.
	 */
	public static final PropertyDescriptor[] PROPERTIES = { new StringProperty(ROLE_PROPERTY),
		new BooleanProperty(ROLE_CUSTOM_VALUE, true),
		new StringProperty(DATA_SOURCE_NAME),
		new BooleanProperty(SOURCE_IN_PANEL, false)};

	/**
	 * Fully qualified property name of the Role property.
	 * 
	 * @return <code>null</code> if there is no associated Role property.
	 */
	public String getRoleProperty()
	{
		return getStringAttribute(ROLE_PROPERTY);
	}

	/**
	 * If returns false, then the use of a "Role" custom value will not be supported.
	 * 
	 * @return
	 */
	public boolean getRoleCustomValue()
	{
		return getBooleanAttribute(ROLE_CUSTOM_VALUE);
	}

	/**
	 * Returns Datasource ID which may be used for choosing Source field of fields allocator in runtime.
	 * 
	 * @return
	 */
	public String getDatasourceID()
	{
		return getStringAttribute(DATA_SOURCE_NAME);
	}

	public boolean isSourceListInPanel()
	{
		return getBooleanAttribute(SOURCE_IN_PANEL);
	}

	/**
	 * Defines the four properties above on top of what the superclass constructor sets up.
	 */
	public FieldAllocatorPanelSpecification(SpecificationElement parent)
	{
		super(parent);

		defineProperties(PROPERTIES);
	}

}
