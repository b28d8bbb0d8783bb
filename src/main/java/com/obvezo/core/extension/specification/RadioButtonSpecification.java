package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A radio button of a radio button group.
 */
@Copyright
public class RadioButtonSpecification extends GroupButtonSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public RadioButtonSpecification(SpecificationElement parent) {
		// Declares nothing beyond the group button base.
		super(parent);
	}
}
