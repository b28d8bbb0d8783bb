package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * Holds when any of its conditions holds.
 */
@Copyright
public class OrSpecification extends AbstractCompoundConditionSpec {

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public OrSpecification(SpecificationElement parent) {
		// All operand handling lives in the compound condition base, and Or adds only its type.
		super(parent);
	}
}
