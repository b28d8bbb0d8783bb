package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * Base of the elements that describe how a value is written.
 */
@Copyright
public abstract class AbstractValueSpec extends AbstractSpecificationElement {

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	protected AbstractValueSpec(SpecificationElement parent) {
		// Adds no properties or groups of its own.
		super(parent);
	}
}
