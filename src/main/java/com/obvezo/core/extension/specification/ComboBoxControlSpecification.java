/*
 * Describes a combo box control. The constructor adds the column descriptors from
 * ColumnProperties, then this class's own editing and list-value properties, on top of whatever
 * AbstractSingleControlSpec defines.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * Combo box UI Control specification.
 */
@Copyright
public class ComboBoxControlSpecification extends AbstractSingleControlSpec
{
	public static final String EDITABLE = "editable";
	
	public static final String ENUM_RESOURCE_KEY = "enumResourceKey";
	
	public static final String LIST_VALUE_PROVIDER = "listValueProvider";

	public static final String LIST_VALUE_KEY = "listValueKey";

	public static final String LIST_VALUE_KEY_NAME = "name";

	public static final String LIST_VALUE_KEY_VALUE = "value";

	public static final String LIST_VALUE_KEY_ATTRIBUTE = "attribute";

	public static final String LIST_VALUE_VALUE_ATTRIBUTE = "attributeName";

	public static final String LIST_VALUE_SHOW_VALUE = "showValueInSyntax";

	/**
	 * EDITABLE and LIST_VALUE_SHOW_VALUE default to false, and LIST_VALUE_KEY defaults to
	 * LIST_VALUE_KEY_NAME ("name"); the remaining string properties use the StringProperty
	 * default.
	 */
	private static final PropertyDescriptor[] PROPERTIES = {
		new BooleanProperty(EDITABLE, false),
		new StringProperty(ENUM_RESOURCE_KEY),
		new StringProperty(LIST_VALUE_PROVIDER),
		new StringProperty(LIST_VALUE_KEY, LIST_VALUE_KEY_NAME),
		new StringProperty(LIST_VALUE_VALUE_ATTRIBUTE),
		new BooleanProperty(LIST_VALUE_SHOW_VALUE, false) };
	
	/**
	 * ComboBoxControlSpecification constructor.
	 * 
	 * @param parent
	 *            structure node for this specification.
	 */
	public ComboBoxControlSpecification(SpecificationElement parent)
	{
		super(parent);

		// Column descriptors are defined before this class's own descriptors;
		// ListBoxControlSpecification's constructor uses the same order.
		defineProperties(ColumnProperties.getInstance().getDescriptors());
		defineProperties(PROPERTIES);
	}

}
