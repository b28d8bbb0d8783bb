package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * Runs a component that distributes its work to workers.
 */
@Copyright
public class RunDistributeComponentSpecification extends RunComponentSpecification {

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public RunDistributeComponentSpecification(SpecificationElement parent) {
		// Takes every attribute and child group from RunComponentSpecification unchanged.
		super(parent);
	}
}
