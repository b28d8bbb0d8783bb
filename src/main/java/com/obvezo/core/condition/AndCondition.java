package com.obvezo.core.condition;

import com.obvezo.copyright.Copyright;

import java.util.List;

/**
 * A condition that holds when all its child conditions hold.
 */
@Copyright
public class AndCondition implements Condition {

	private final List<Condition> conditions;

	/**
	 * @param conditions the child conditions
	 */
	public AndCondition(List<Condition> conditions) {
		// The list is kept as given, so later changes to it change the condition.
		this.conditions = conditions;
	}

	/**
	 * @see Condition#evaluate(EvaluationContext)
	 */
	public boolean evaluate(EvaluationContext context) {
		// Stops at the first false child, so later children are not evaluated; an empty list
		// always holds.
		for (Condition condition : conditions) {
			if (!condition.evaluate(context)) {
				return false;
			}
		}
		return true;
	}
}
