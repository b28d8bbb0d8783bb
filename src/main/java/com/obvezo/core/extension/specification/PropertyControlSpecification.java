package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A control made by a class of the extension.
 */
@Copyright
public class PropertyControlSpecification extends AbstractSingleControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public PropertyControlSpecification(SpecificationElement parent) {
		// Declares nothing beyond the single-control base.
		super(parent);
	}
}
