package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.application.ApplicationCallbackType;

/**
 * The response to an application callback request.
 */
@Copyright
public class ApplicationCallbackResponse {

	private final ApplicationCallbackType type;

	/**
	 * Creates a response to a callback of the given type.
	 * 
	 * @param type the callback type
	 */
	public ApplicationCallbackResponse(ApplicationCallbackType type) {
		this.type = type;
	}

	/**
	 * Returns the type of the callback.
	 * 
	 * @return the callback type
	 */
	public ApplicationCallbackType getCallbackType() {
		return type;
	}
}
