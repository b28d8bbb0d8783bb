package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * Base of the conditions that combine any number of child conditions.
 */
@Copyright
public abstract class AbstractCompoundConditionSpec extends AbstractConditionSpec {

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	protected AbstractCompoundConditionSpec(SpecificationElement parent) {
		super(parent);
		// Any number of children from any condition kind, including nested And, Or and Not.
		defineMultipleElementGroup(CONDITIONS);
	}
}
