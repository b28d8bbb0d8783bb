package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * Base of the controls that edit several properties at once.
 */
@Copyright
public abstract class AbstractMultiControlSpec extends AbstractPropertyControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	protected AbstractMultiControlSpec(SpecificationElement parent) {
		// Adds nothing. The property, label and resource lookup properties come from
		// AbstractPropertyControlSpec.
		super(parent);
	}
}
