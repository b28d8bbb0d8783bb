package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.specification.AbstractConditionSpec;

import java.util.List;

/**
 * Operations that wrap the operations gathered so far (at their anchors) when a condition holds.
 */
@Copyright
public class NestedExecution {

	/**
	 * Null means the nested operations always apply.
	 */
	private final AbstractConditionSpec conditionSpec;
	private final List<RunComponent> runComponents;

	/**
	 * @param conditionSpec the condition, null for always
	 * @param runComponents the operations, anchors included
	 */
	public NestedExecution(AbstractConditionSpec conditionSpec, List<RunComponent> runComponents) {
		this.conditionSpec = conditionSpec;
		// The list is kept as passed, so later changes by the caller show through the getter.
		this.runComponents = runComponents;
	}

	/**
	 * @return the condition, or null
	 */
	public AbstractConditionSpec getConditionSpec() {
		return conditionSpec;
	}

	/**
	 * @return the operations, anchors included
	 */
	public List<RunComponent> getRunComponents() {
		return runComponents;
	}
}
