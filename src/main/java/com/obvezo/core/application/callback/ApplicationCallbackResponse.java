package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.application.ApplicationCallbackType;

/**
 * The response to an application callback request.
 */
@Copyright
public class ApplicationCallbackResponse {

	/**
	 * Creates a response to a callback of the given type.
	 * 
	 * @param type the callback type; not kept
	 */
	public ApplicationCallbackResponse(ApplicationCallbackType type) {
	}
}
