package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The property transform of type {@code asList}.
 */
@Copyright
public class AsListPropertySpecification extends PropertyTransformSpec {

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public AsListPropertySpecification(SpecificationElement parent) {
		// Adds nothing to PropertyTransformSpec; the class itself stands for the asList transform.
		super(parent);
	}
}
