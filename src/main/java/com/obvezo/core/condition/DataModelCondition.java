package com.obvezo.core.condition;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.specification.ListMode;

/**
 * A condition on the data model: the operand (e.g. a field name) is resolved by the operator against the data
 * model of the context.
 */
@Copyright
public class DataModelCondition implements Condition {

	private final String operand;
	private final ConditionOperator operator;
	private final String value;

	/**
	 * @param operand the left operand
	 * @param operator the operator, null if its name is unknown
	 * @param value the right operand, may be null
	 */
	public DataModelCondition(String operand, ConditionOperator operator, String value) {
		this.operand = operand;
		this.operator = operator;
		this.value = value;
	}

	/**
	 * @see Condition#evaluate(EvaluationContext)
	 */
	public boolean evaluate(EvaluationContext context) {
		// Data model operands are always tested with ListMode.ALL, since this condition has no
		// list mode setter. An unknown operator yields false.
		return (operator != null) && operator.evaluate(operand, value, context, ListMode.ALL);
	}
}
