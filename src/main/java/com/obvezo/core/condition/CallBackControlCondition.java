package com.obvezo.core.condition;

import com.obvezo.copyright.Copyright;

/**
 * A condition decided by the extension peer of the feature, like {@link CallBackPropertyCondition}, on the
 * values of controls (outside a dialog, of the properties of the same names).
 */
@Copyright
public class CallBackControlCondition implements Condition {

	private final String control;
	private final String callBack;
	private final Object value;
	/**
	 * Exactly one of value and control2 is used; a non-null control2 makes the right operand
	 * another control's value.
	 */
	private final String control2;

	/**
	 * @param control the control of the left operand
	 * @param callBack the name of the peer method
	 * @param value the right operand
	 */
	public CallBackControlCondition(String control, String callBack, Object value) {
		this.control = control;
		this.callBack = callBack;
		this.value = value;
		this.control2 = null;
	}

	/**
	 * @param control the control of the left operand
	 * @param callBack the name of the peer method
	 * @param control2 the control of the right operand
	 */
	public CallBackControlCondition(String control, String callBack, String control2) {
		// Java picks this constructor for any String third argument, so a string constant meant as
		// the right value must be passed as an Object.
		this.control = control;
		this.callBack = callBack;
		this.value = null;
		this.control2 = control2;
	}

	/**
	 * @see Condition#evaluate(EvaluationContext)
	 */
	public boolean evaluate(EvaluationContext context) {
		// Control values are read through ControlCondition, then tested by the same peer call as
		// CallBackPropertyCondition.
		Object right = (control2 != null) ? ControlCondition.getControlValue(context, control2) : value;
		return CallBackPropertyCondition.callPeer(context, callBack, ControlCondition.getControlValue(context, control),
				right);
	}
}
