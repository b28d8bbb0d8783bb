package com.obvezo.core.condition;

import com.obvezo.copyright.Copyright;

import java.util.List;

/**
 * A condition that holds when any of its child conditions holds.
 */
@Copyright
public class OrCondition implements Condition {

	private final List<Condition> conditions;

	/**
	 * @param conditions the child conditions
	 */
	public OrCondition(List<Condition> conditions) {
		this.conditions = conditions;
	}

	/**
	 * @see Condition#evaluate(EvaluationContext)
	 */
	public boolean evaluate(EvaluationContext context) {
		// Children are evaluated in list order and evaluation stops at the first true one, so
		// later children may not run. An empty list yields false.
		for (Condition condition : conditions) {
			if (condition.evaluate(context)) {
				return true;
			}
		}
		return false;
	}
}
