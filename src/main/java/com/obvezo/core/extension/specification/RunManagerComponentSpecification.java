package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * Runs a component that manages distributed workers.
 */
@Copyright
public class RunManagerComponentSpecification extends RunComponentSpecification {

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public RunManagerComponentSpecification(SpecificationElement parent) {
		// Takes every attribute and child group from RunComponentSpecification unchanged.
		super(parent);
	}
}
