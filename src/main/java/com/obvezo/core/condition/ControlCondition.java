package com.obvezo.core.condition;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.specification.ListMode;

/**
 * A condition comparing the value of a control with a value or with another control. Outside a dialog the
 * property of the same name stands in for the control.
 */
@Copyright
public class ControlCondition implements Condition {

	private final String control;
	private final ConditionOperator operator;
	private final Object value;
	private final String control2;
	private ListMode listMode = ListMode.ALL;

	/**
	 * @param control the control of the left operand
	 * @param operator the operator, null if its name is unknown
	 * @param value the right operand
	 */
	public ControlCondition(String control, ConditionOperator operator, Object value) {
		this.control = control;
		this.operator = operator;
		this.value = value;
		this.control2 = null;
	}

	/**
	 * @param control the control of the left operand
	 * @param operator the operator, null if its name is unknown
	 * @param control2 the control of the right operand
	 */
	public ControlCondition(String control, ConditionOperator operator, String control2) {
		// A String right operand selects this constructor over the Object one, so the text is read
		// as a control id. Pass it typed as Object to compare with the text itself.
		this.control = control;
		this.operator = operator;
		this.value = null;
		this.control2 = control2;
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
		// An unknown operator makes the condition false, so a NotCondition around it is true.
		if (operator == null) {
			return false;
		}
		// A second control, when set, replaces the fixed value. Its value is read like the left
		// operand's, so it also falls back to the property of that name.
		Object right = (control2 != null) ? getControlValue(context, control2) : value;
		return operator.evaluate(getControlValue(context, control), right, context, listMode);
	}

	/**
	 * @param context the evaluation context
	 * @param control the control id (a property path)
	 * @return the value of the control, or of the property of that name when there is no control value
	 */
	static Object getControlValue(EvaluationContext context, String control) {
		Object value = context.getControlValueByPath(control);
		// A control holding null is treated like a missing control and falls back to the property,
		// so the two cases give the same result here.
		return (value != null) ? value : context.getPropertiedObject().getProperty(control);
	}
}
