package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A spinner for a number property.
 */
@Copyright
public class SpinnerControlSpecification extends AbstractSingleControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public SpinnerControlSpecification(SpecificationElement parent) {
		// Defines nothing beyond what AbstractSingleControlSpec defines.
		super(parent);
	}
}
