package com.obvezo.core.condition;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.specification.ListMode;

/**
 * An operator of a condition, comparing a left operand with a right operand.
 */
@Copyright
public interface ConditionOperator {

	/**
	 * @return the name of the operator, as used in the op attribute of a condition
	 */
	String getName();

	/**
	 * Apply the operator.
	 * 
	 * @param leftOperand the left operand
	 * @param rightOperand the right operand
	 * @param context the evaluation context
	 * @param listMode how lists of fields are tested (all, any or none of them)
	 * @return the result of the operator
	 */
	boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode);
}
