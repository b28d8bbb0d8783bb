package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A table that edits subject combinations.
 */
@Copyright
public class SubjectCombinationControlSpecification extends AbstractSingleControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public SubjectCombinationControlSpecification(SpecificationElement parent) {
		// Defines nothing beyond what AbstractSingleControlSpec defines.
		super(parent);
	}
}
