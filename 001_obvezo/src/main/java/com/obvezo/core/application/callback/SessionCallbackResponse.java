package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * The response to a session callback request; base of the specific responses.
 */
@Copyright
public class SessionCallbackResponse {

	private final SessionCallbackType type;

	/**
	 * Creates a response to a callback of the given type.
	 * 
	 * @param type the callback type
	 */
	public SessionCallbackResponse(SessionCallbackType type) {
		this.type = type;
	}

	/**
	 * Returns the type of the callback.
	 * 
	 * @return the callback type
	 */
	public SessionCallbackType getCallbackType() {
		return type;
	}
}
