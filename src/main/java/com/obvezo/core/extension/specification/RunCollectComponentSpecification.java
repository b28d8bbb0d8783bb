package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * Runs a component that collects the results of distributed workers.
 */
@Copyright
public class RunCollectComponentSpecification extends RunComponentSpecification {

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public RunCollectComponentSpecification(SpecificationElement parent) {
		// Takes every attribute and child group from RunComponentSpecification unchanged.
		super(parent);
	}
}
