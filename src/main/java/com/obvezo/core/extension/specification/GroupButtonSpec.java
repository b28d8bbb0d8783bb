package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * Base of the buttons of a radio button or check box group. A button stands for one value of the group's property
 * and may hold nested controls, like a panel.
 */
@Copyright
public abstract class GroupButtonSpec extends AbstractPanelSpec {

	/** The property value the button stands for. */
	public static final String VALUE = "value";

	private static final PropertyDescriptor[] BUTTON_PROPERTIES = { new StringProperty(VALUE) };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	protected GroupButtonSpec(SpecificationElement parent) {
		super(parent);
		// Adds the value property on top of what the AbstractPanelSpec constructor set up.
		defineProperties(BUTTON_PROPERTIES);
	}

	/**
	 * Returns the property value the button stands for.
	 *
	 * @return the value
	 */
	public String getValue() {
		// The property value this button stands for, as a raw string.
		return getStringAttribute(VALUE);
	}
}
