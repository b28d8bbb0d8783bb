package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The condition under which a UI element is shown.
 */
@Copyright
public class VisibleSpecification extends AbstractSpecificationElement {

	/**
	 * Reuses the shared condition group from AbstractConditionSpec, so visibility takes the same
	 * conditions as other condition elements.
	 */
	private static final ItemGroup[] SINGLETONS = { AbstractConditionSpec.CONDITIONS };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public VisibleSpecification(SpecificationElement parent) {
		super(parent);
		defineSingletonElementGroups(SINGLETONS);
	}
}
