package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;

import java.util.List;

/**
 * The nested executions of an execution, applied in order.
 */
@Copyright
public class NestedExecutions {

	/**
	 * The list is kept as passed, and its order is the order in which nested executions are
	 * applied.
	 */
	private final List<NestedExecution> nestedExecutions;

	/**
	 * @param nestedExecutions the nested executions
	 */
	public NestedExecutions(List<NestedExecution> nestedExecutions) {
		this.nestedExecutions = nestedExecutions;
	}

	/**
	 * @return the nested executions
	 */
	public List<NestedExecution> getNestedExecutions() {
		return nestedExecutions;
	}
}
