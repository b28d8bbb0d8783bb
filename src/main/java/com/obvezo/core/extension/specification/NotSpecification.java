package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * Holds when its condition does not hold.
 */
@Copyright
public class NotSpecification extends AbstractConditionSpec {

	/**
	 * A single condition group is used because negation takes one operand, unlike compound
	 * conditions such as Or.
	 */
	private static final ItemGroup[] SINGLETONS = { CONDITIONS };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public NotSpecification(SpecificationElement parent) {
		super(parent);
		defineSingletonElementGroups(SINGLETONS);
	}
}
