package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The property transform of type {@code overrideAttribute}.
 */
@Copyright
public class OverrideAttributePropertySpecification extends PropertyTransformSpec {

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public OverrideAttributePropertySpecification(SpecificationElement parent) {
		// getTransformType turns the element name OverrideAttributeProperty into the type
		// overrideAttribute. This class declares no attributes of its own.
		super(parent);
	}
}
