package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A one-line text box.
 */
@Copyright
public class TextBoxControlSpecification extends AbstractSingleControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public TextBoxControlSpecification(SpecificationElement parent) {
		// Like the text area, it defines nothing beyond what AbstractSingleControlSpec sets up.
		super(parent);
	}
}
