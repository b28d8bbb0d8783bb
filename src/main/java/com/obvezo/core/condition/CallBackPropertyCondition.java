package com.obvezo.core.condition;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.spi.ExtensionObjectPeer;

import java.lang.reflect.Method;

/**
 * A condition decided by the extension peer of the feature: its public method named by the peerCallBack
 * attribute is called with the value of the property and the value (or the other property) to compare with,
 * and returns a Boolean.
 */
@Copyright
public class CallBackPropertyCondition implements Condition {

	private final String property;
	private final String callBack;
	private final Object value;
	/**
	 * Exactly one of value and property2 is used; a String third constructor argument always
	 * selects the property2 form.
	 */
	private final String property2;

	/**
	 * @param property the property of the left operand
	 * @param callBack the name of the peer method
	 * @param value the right operand
	 */
	public CallBackPropertyCondition(String property, String callBack, Object value) {
		this.property = property;
		this.callBack = callBack;
		this.value = value;
		this.property2 = null;
	}

	/**
	 * @param property the property of the left operand
	 * @param callBack the name of the peer method
	 * @param property2 the property of the right operand
	 */
	public CallBackPropertyCondition(String property, String callBack, String property2) {
		this.property = property;
		this.callBack = callBack;
		this.value = null;
		this.property2 = property2;
	}

	/**
	 * @see Condition#evaluate(EvaluationContext)
	 */
	public boolean evaluate(EvaluationContext context) {
		// The right operand is the value of property2 when it is set, otherwise the fixed value.
		Object right = (property2 != null) ? context.getPropertiedObject().getProperty(property2) : value;
		return callPeer(context, callBack, context.getPropertiedObject().getProperty(property), right);
	}

	/**
	 * Call the two-argument public method of the context's peer that has the given name.
	 * 
	 * @return the Boolean result of the method; false when there is no peer or no such method
	 */
	static boolean callPeer(EvaluationContext context, String methodName, Object left, Object right) {
		ExtensionObjectPeer peer = context.getExtensionObjectPeer();
		// With no peer or no method name the condition does not hold.
		if (peer == null || methodName == null) {
			return false;
		}
		// getMethods finds public methods only, inherited ones included; the first one with this
		// name and two parameters is called, and the order among overloads is not fixed.
		for (Method method : peer.getClass().getMethods()) {
			if (method.getName().equals(methodName) && method.getParameterTypes().length == 2) {
				try {
					// Only Boolean.TRUE holds; null, a non-Boolean result or any exception from
					// invoke, wrong argument types included, gives false without trying another
					// method.
					return Boolean.TRUE.equals(method.invoke(peer, left, right));
				} catch (Exception e) {
					return false;
				}
			}
		}
		return false;
	}
}
