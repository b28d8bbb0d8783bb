package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A table of random effects, each edited in the effects editor's sub-panel.
 */
@Copyright
public class RandomEffectsTableControlSpecification extends AbstractSingleControlSpec {

	/**
	 * EffectsEditor is a singleton group, so one editor sub-panel serves every effect in the
	 * table.
	 */
	private static final ItemGroup[] SINGLETONS = { new Group("EffectsEditor") };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public RandomEffectsTableControlSpecification(SpecificationElement parent) {
		super(parent);
		defineSingletonElementGroups(SINGLETONS);
	}
}
