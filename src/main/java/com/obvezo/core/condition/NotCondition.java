package com.obvezo.core.condition;

import com.obvezo.copyright.Copyright;

/**
 * A condition that holds when its child condition does not.
 */
@Copyright
public class NotCondition implements Condition {

	private final Condition condition;

	/**
	 * @param condition the negated condition
	 */
	public NotCondition(Condition condition) {
		this.condition = condition;
	}

	/**
	 * @see Condition#evaluate(EvaluationContext)
	 */
	public boolean evaluate(EvaluationContext context) {
		// Child conditions yield false for an unknown operator, so the negation of such a child is
		// true.
		return !condition.evaluate(context);
	}
}
