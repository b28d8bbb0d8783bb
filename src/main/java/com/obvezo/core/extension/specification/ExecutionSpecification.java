package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * How a feature runs: its task inputs and outputs, its data inputs and its components.
 */
@Copyright
public class ExecutionSpecification extends AbstractSpecificationElement {

	/** The components run at the top level, and the nested executions. */
	public static final ItemGroup ALL_RUN_COMPONENTS = new Group("RunComponent", "NestedExecutions");

	/**
	 * Inputs, Outputs and DataInputs appear at most once each.
	 */
	private static final ItemGroup[] SINGLETONS = { new Group("Inputs"), new Group("Outputs"),
			new Group("DataInputs") };

	/**
	 * ALL_RUN_COMPONENTS carries two names, so RunComponent and NestedExecutions children both
	 * fall into this one multiple group.
	 */
	private static final ItemGroup[] MULTIPLES = { ALL_RUN_COMPONENTS };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ExecutionSpecification(SpecificationElement parent) {
		super(parent);
		defineSingletonElementGroups(SINGLETONS);
		defineMultipleElementGroups(MULTIPLES);
	}
}
