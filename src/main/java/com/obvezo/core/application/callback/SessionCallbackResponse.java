package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * The response to a session callback request; base of the specific responses.
 */
@Copyright
public class SessionCallbackResponse {

	/**
	 * Creates a response to a callback of the given type.
	 * 
	 * @param type the callback type; not kept
	 */
	public SessionCallbackResponse(SessionCallbackType type) {
	}
}
