package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A table that edits the estimated means.
 */
@Copyright
public class EstimatedMeansTableControlSpecification extends AbstractSingleControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public EstimatedMeansTableControlSpecification(SpecificationElement parent) {
		// Defines nothing beyond AbstractSingleControlSpec.
		super(parent);
	}
}
