package com.obvezo.core.condition;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.application.callback.ApplicationConditionRequest;
import com.obvezo.core.application.callback.SessionCallbackResponse;
import com.obvezo.core.extension.specification.Arg;
import com.obvezo.framework.common.core.ValueType;
import com.obvezo.framework.common.session.SessionCallbackType;

import java.util.ArrayList;
import java.util.List;

/**
 * A condition decided by the application: the condition id and the argument values are sent to the session as
 * an application_condition callback; the condition holds when the application handles it.
 */
@Copyright
public class ApplicationCondition implements Condition {

	private final String id;
	private final List<Arg> args;

	/**
	 * @param id the id of the condition, known to the application
	 * @param args the arguments: properties or typed values
	 */
	public ApplicationCondition(String id, List<Arg> args) {
		this.id = id;
		this.args = args;
	}

	/**
	 * @see Condition#evaluate(EvaluationContext)
	 */
	public boolean evaluate(EvaluationContext context) {
		List<Object> values = new ArrayList<Object>();
		// One value per arg, in order: a property arg is read from the context, otherwise the text
		// value is converted by its value type.
		for (Arg arg : args) {
			if (arg.getProperty() != null) {
				values.add(context.getPropertiedObject().getProperty(arg.getProperty()));
			} else if (arg.getValueType() == ValueType.BOOLEAN) {
				// Only the exact text "true" gives true; "TRUE", any other text and null give
				// false.
				values.add(Boolean.valueOf("true".equals(arg.getValue())));
			} else if (arg.getValueType() == ValueType.DOUBLE) {
				// Double.valueOf and Integer.valueOf throw NumberFormatException on text that is
				// not a number, and it is not caught here; Integer.valueOf("1.5") also throws.
				values.add(Double.valueOf(arg.getValue()));
			} else if (arg.getValueType() == ValueType.INTEGER) {
				values.add(Integer.valueOf(arg.getValue()));
			} else {
				values.add(arg.getValue());
			}
		}
		// The result is whether the session handled the callback; the response carries nothing
		// back.
		return context.getSession().handleCallback(new ApplicationConditionRequest(id, values),
				new SessionCallbackResponse(SessionCallbackType.application_condition));
	}
}
