package com.obvezo.framework.common.session;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.CallbackRequest;

/**
 * A callback request sent to the session.
 */
@Copyright
public interface SessionCallbackRequest extends CallbackRequest {

	/**
	 * Returns the type of the callback.
	 * 
	 * @return the callback type
	 */
	SessionCallbackType getCallbackType();
}
