package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The property transform of type {@code copy}.
 */
@Copyright
public class CopyPropertySpecification extends PropertyTransformSpec {

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public CopyPropertySpecification(SpecificationElement parent) {
		// Defines no properties of its own; everything this transform reads is defined by
		// PropertyTransformSpec.
		super(parent);
	}
}
