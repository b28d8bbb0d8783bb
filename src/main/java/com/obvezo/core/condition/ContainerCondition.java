package com.obvezo.core.condition;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.specification.ListMode;

/**
 * A condition on a container of the feature; the container operators look the container up by name.
 */
@Copyright
public class ContainerCondition implements Condition {

	private final String container;
	private final ConditionOperator operator;
	private final String value;
	private ListMode listMode = ListMode.ALL;

	/**
	 * @param container the container name
	 * @param operator the operator, null if its name is unknown
	 * @param value the right operand, may be null
	 */
	public ContainerCondition(String container, ConditionOperator operator, String value) {
		this.container = container;
		this.operator = operator;
		this.value = value;
	}

	/**
	 * @param listMode how lists are tested
	 */
	public void setListMode(ListMode listMode) {
		this.listMode = listMode;
	}

	/**
	 * @see Condition#evaluate(EvaluationContext)
	 */
	public boolean evaluate(EvaluationContext context) {
		// An unknown operator makes the condition false instead of failing. The operator gets the
		// container name, not the container, and resolves it through the context itself.
		return (operator != null) && operator.evaluate(container, value, context, listMode);
	}
}
