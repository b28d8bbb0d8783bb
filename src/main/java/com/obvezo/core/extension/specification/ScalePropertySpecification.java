package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The property transform of type {@code scale}.
 */
@Copyright
public class ScalePropertySpecification extends PropertyTransformSpec {

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ScalePropertySpecification(SpecificationElement parent) {
		// Adds nothing to PropertyTransformSpec; the class itself stands for the scale type.
		super(parent);
	}
}
