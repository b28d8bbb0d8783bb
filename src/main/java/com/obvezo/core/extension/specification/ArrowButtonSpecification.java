package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A button that moves or copies fields between the lists of a field allocator panel.
 */
@Copyright
public class ArrowButtonSpecification extends AbstractUIElement {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public ArrowButtonSpecification(SpecificationElement parent) {
		super(parent);
		// Takes the shared resource lookup attributes, the only properties declared here.
		defineProperties(ResourceLookupProperties.getInstance().getDescriptors());
	}
}
