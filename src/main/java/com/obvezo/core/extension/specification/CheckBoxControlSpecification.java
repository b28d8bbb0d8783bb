package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A check box for a boolean property.
 */
@Copyright
public class CheckBoxControlSpecification extends AbstractSingleControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public CheckBoxControlSpecification(SpecificationElement parent) {
		// Adds nothing to AbstractSingleControlSpec; the one property it edits is boolean.
		super(parent);
	}
}
