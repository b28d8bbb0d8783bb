package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * Base of the controls that edit a single property.
 */
@Copyright
public abstract class AbstractSingleControlSpec extends AbstractPropertyControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	protected AbstractSingleControlSpec(SpecificationElement parent) {
		// Adds nothing. All properties and the identifier attribute come from
		// AbstractPropertyControlSpec.
		super(parent);
	}
}
