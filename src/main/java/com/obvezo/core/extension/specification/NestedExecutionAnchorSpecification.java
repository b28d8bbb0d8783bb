package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringListProperty;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * Marks where the operations collected so far are placed in a nested execution.
 */
@Copyright
public class NestedExecutionAnchorSpecification extends AbstractSpecificationElement {

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id"),
			new StringListProperty("inputIds") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public NestedExecutionAnchorSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		// The id attribute identifies the anchor. inputIds is a list attribute, so it can hold
		// several ids.
		setIdentifierAttribute("id");
	}
}
