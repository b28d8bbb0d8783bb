package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * Application specific details of a feature.
 */
@Copyright
public class AppDetailsSpecification extends AbstractSpecificationElement {

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public AppDetailsSpecification(SpecificationElement parent) {
		// Declares no properties or child groups, so it has no attributes of its own.
		super(parent);
	}
}
