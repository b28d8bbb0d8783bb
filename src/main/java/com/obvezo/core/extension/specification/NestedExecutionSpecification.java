package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * Components that run when a condition holds.
 */
@Copyright
public class NestedExecutionSpecification extends AbstractSpecificationElement {

	/** The components of the nested execution. */
	public static final ItemGroup RUN_COMPONENTS = new Group("RunComponent", "RunCompositeComponent",
			"NestedExecutionAnchor");

	/**
	 * CONDITIONS is a singleton group, so one condition element guards all of the run components.
	 * That element may itself be a compound such as Or.
	 */
	private static final ItemGroup[] SINGLETONS = { AbstractConditionSpec.CONDITIONS };

	private static final ItemGroup[] MULTIPLES = { RUN_COMPONENTS };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public NestedExecutionSpecification(SpecificationElement parent) {
		super(parent);
		defineSingletonElementGroups(SINGLETONS);
		defineMultipleElementGroups(MULTIPLES);
	}
}
