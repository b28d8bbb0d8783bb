package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * Compares the value of a control with a value or with another control.
 */
@Copyright
public class ControlConditionSpecification extends AbstractConditionSpec {

	/**
	 * Set control2 to compare with another control or value to compare with a literal; op names
	 * the comparison, and listMode, default ALL, governs list values.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("control"),
			new StringProperty("control2"), new StringProperty("op"), new StringProperty("value"),
			new EnumProperty("listMode", ListMode.VALUES, ListMode.ALL) };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ControlConditionSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}

	/**
	 * Returns how the condition applies to list values.
	 * 
	 * @return the list mode
	 */
	public ListMode getListMode() {
		return (ListMode) getEnumAttribute("listMode");
	}
}
