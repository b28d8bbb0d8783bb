package com.obvezo.core.condition;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.specification.ListMode;

/**
 * A condition comparing a property with a value or with another property.
 */
@Copyright
public class PropertyCondition implements Condition {

	private final String property;
	private final ConditionOperator operator;
	private final Object value;
	private final String property2;
	private ListMode listMode = ListMode.ALL;

	/**
	 * @param property the property of the left operand
	 * @param operator the operator, null if its name is unknown
	 * @param value the right operand
	 */
	public PropertyCondition(String property, ConditionOperator operator, Object value) {
		this.property = property;
		this.operator = operator;
		this.value = value;
		this.property2 = null;
	}

	/**
	 * @param property the property of the left operand
	 * @param operator the operator, null if its name is unknown
	 * @param property2 the property of the right operand
	 */
	public PropertyCondition(String property, ConditionOperator operator, String property2) {
		// A String right operand selects this constructor over the Object one, so the text is read
		// as a property name. Pass it typed as Object to compare with the text itself.
		this.property = property;
		this.operator = operator;
		this.value = null;
		this.property2 = property2;
	}

	/**
	 * @param listMode how lists of fields are tested
	 */
	public void setListMode(ListMode listMode) {
		this.listMode = listMode;
	}

	/**
	 * @see Condition#evaluate(EvaluationContext)
	 */
	public boolean evaluate(EvaluationContext context) {
		// An unknown operator makes the condition false rather than failing.
		if (operator == null) {
			return false;
		}
		// A second property, when set, replaces the fixed value. Both operands are read from the
		// same propertied object of the context.
		Object right = (property2 != null) ? context.getPropertiedObject().getProperty(property2) : value;
		return operator.evaluate(context.getPropertiedObject().getProperty(property), right, context, listMode);
	}
}
