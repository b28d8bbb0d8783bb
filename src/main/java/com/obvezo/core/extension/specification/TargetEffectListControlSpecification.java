package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A list of effect terms built from fields.
 */
@Copyright
public class TargetEffectListControlSpecification extends AbstractFieldChooserControlSpecification {

	/**
	 * Adds at most one CustomEffect child to the groups of the field chooser base.
	 */
	private static final ItemGroup[] SINGLETONS = { new Group("CustomEffect") };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public TargetEffectListControlSpecification(SpecificationElement parent) {
		super(parent);
		defineSingletonElementGroups(SINGLETONS);
	}
}
