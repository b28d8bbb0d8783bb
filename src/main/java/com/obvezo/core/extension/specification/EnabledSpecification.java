package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The condition under which a UI element is enabled.
 */
@Copyright
public class EnabledSpecification extends AbstractSpecificationElement {

	/**
	 * The only child is the shared condition group, so there is at most one condition per element.
	 */
	private static final ItemGroup[] SINGLETONS = { AbstractConditionSpec.CONDITIONS };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public EnabledSpecification(SpecificationElement parent) {
		super(parent);
		defineSingletonElementGroups(SINGLETONS);
	}
}
