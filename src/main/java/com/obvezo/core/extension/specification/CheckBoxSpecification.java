package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A check box of a check box group.
 */
@Copyright
public class CheckBoxSpecification extends GroupButtonSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public CheckBoxSpecification(SpecificationElement parent) {
		// Everything comes from GroupButtonSpec; this element adds no attributes.
		super(parent);
	}
}
