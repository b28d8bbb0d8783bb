package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A button that runs an action of the extension.
 */
@Copyright
public class ActionButtonSpecification extends AbstractUIElement {

	/** The id of the action. */
	public static final String ACTION = "action";

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(ACTION) };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public ActionButtonSpecification(SpecificationElement parent) {
		super(parent);
		// Adds resource lookup attributes on top of the id set by the parent constructor, then the
		// action attribute.
		defineProperties(ResourceLookupProperties.getInstance().getDescriptors());
		defineProperties(PROPERTIES);
	}
}
