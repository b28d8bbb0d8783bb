package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * The response to a {@link ClearCredentialsCallbackRequest}; it carries nothing back.
 */
@Copyright
public class ClearCredentialsCallbackResponse extends SessionCallbackResponse {

	/**
	 * Creates the response.
	 */
	public ClearCredentialsCallbackResponse() {
		// The base does not keep the type, so this response holds no state at all.
		super(SessionCallbackType.clear_credentials);
	}
}
