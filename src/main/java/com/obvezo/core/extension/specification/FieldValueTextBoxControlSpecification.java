package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A text box for a value of a field.
 */
@Copyright
public class FieldValueTextBoxControlSpecification extends AbstractSingleControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public FieldValueTextBoxControlSpecification(SpecificationElement parent) {
		// Defines nothing beyond AbstractSingleControlSpec.
		super(parent);
	}
}
