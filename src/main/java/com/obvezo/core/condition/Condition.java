package com.obvezo.core.condition;

import com.obvezo.copyright.Copyright;

/**
 * A condition of a specification (enabled, visible, validation, execution, ...), evaluated against a context.
 */
@Copyright
public interface Condition {

	/**
	 * Evaluate the condition.
	 * 
	 * @param context the feature or control manager the condition is evaluated against
	 * @return true if the condition holds
	 */
	boolean evaluate(EvaluationContext context);
}
