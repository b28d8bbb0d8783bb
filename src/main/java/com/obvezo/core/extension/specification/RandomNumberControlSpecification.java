package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A text box for a number, with a button that generates a random one.
 */
@Copyright
public class RandomNumberControlSpecification extends AbstractSingleControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public RandomNumberControlSpecification(SpecificationElement parent) {
		// Defines nothing beyond what AbstractSingleControlSpec defines.
		super(parent);
	}
}
