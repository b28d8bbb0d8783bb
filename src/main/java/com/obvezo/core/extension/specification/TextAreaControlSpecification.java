package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A text area of several lines.
 */
@Copyright
public class TextAreaControlSpecification extends AbstractSingleControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public TextAreaControlSpecification(SpecificationElement parent) {
		// Adds no properties or groups of its own; everything comes from
		// AbstractSingleControlSpec.
		super(parent);
	}
}
