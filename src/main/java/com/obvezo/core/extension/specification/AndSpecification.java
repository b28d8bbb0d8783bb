package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * Holds when all its conditions hold.
 */
@Copyright
public class AndSpecification extends AbstractCompoundConditionSpec {

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public AndSpecification(SpecificationElement parent) {
		// Declares nothing beyond its superclass; the class itself marks the all-must-hold rule.
		super(parent);
	}
}
