package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A constraint of a validation.
 */
@Copyright
public class ConstraintSpecification extends AbstractSpecificationElement {

	/**
	 * One child from the shared CONDITIONS group, at most one per constraint.
	 */
	private static final ItemGroup[] SINGLETONS = { AbstractConditionSpec.CONDITIONS };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ConstraintSpecification(SpecificationElement parent) {
		super(parent);
		defineSingletonElementGroups(SINGLETONS);
	}

	/**
	 * Returns the condition of this element.
	 * 
	 * @return the condition, or {@code null}
	 */
	public AbstractConditionSpec getConditionSpecification() {
		// Returns null when no condition child is present; the cast relies on the group holding
		// only condition elements.
		return (AbstractConditionSpec) getChildElement(AbstractConditionSpec.CONDITIONS);
	}
}
