package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The property transform of type {@code override}.
 */
@Copyright
public class OverridePropertySpecification extends PropertyTransformSpec {

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public OverridePropertySpecification(SpecificationElement parent) {
		// getTransformType turns the element name OverrideProperty into the transform type
		// override.
		super(parent);
	}
}
