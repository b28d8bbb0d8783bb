package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * Base of the controls that edit node properties. A control is identified by its property.
 */
@Copyright
public abstract class AbstractPropertyControlSpec extends AbstractUIElement {

	/** The property the control edits; the identifier attribute. */
	public static final String PROPERTY = "property";

	/** Whether the control shows its label. */
	public static final String SHOW_LABEL = "showLabel";

	/** Whether the label is placed above the control rather than on its left. */
	public static final String LABEL_ABOVE = "labelAbove";

	/**
	 * Defaults: the label is shown, and it sits beside the control rather than above it.
	 */
	private static final PropertyDescriptor[] CONTROL_PROPERTIES = { new StringProperty(PROPERTY),
		new BooleanProperty(SHOW_LABEL, true), new BooleanProperty(LABEL_ABOVE, false) };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	protected AbstractPropertyControlSpec(SpecificationElement parent) {
		super(parent);
		defineProperties(ResourceLookupProperties.getInstance().getDescriptors());
		defineProperties(CONTROL_PROPERTIES);
		// Set after the properties are defined. From then on, setAttribute on "property" rejects
		// any value containing a space.
		setIdentifierAttribute(PROPERTY);
	}

	/**
	 * Returns the name of the property the control edits.
	 *
	 * @return the property name
	 */
	public String getProperty() {
		// Null until the property attribute is set.
		return getStringAttribute(PROPERTY);
	}
}
