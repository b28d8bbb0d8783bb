package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * The response to a {@link GetAttributeCallbackRequest}: the value of the attribute, set by the application.
 */
@Copyright
public class GetAttributeCallbackResponse extends SessionCallbackResponse {

	/**
	 * Null until the application sets it; any type is accepted.
	 */
	private Object attribute;

	/**
	 * Creates the response, with no value.
	 */
	public GetAttributeCallbackResponse() {
		// Only the type goes to the base, which does not keep it.
		super(SessionCallbackType.get_attribute);
	}

	/**
	 * Returns the attribute value.
	 *
	 * @return the value, or null if none was set
	 */
	public Object getAtrribute() {
		return attribute;
	}

	/**
	 * Sets the attribute value (the application's answer).
	 *
	 * @param attribute the value
	 */
	public void setAttribute(Object attribute) {
		this.attribute = attribute;
	}
}
