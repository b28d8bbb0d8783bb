package com.obvezo.framework.common.application;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.CallbackRequest;

/**
 * A callback request sent to the host application.
 */
@Copyright
public interface ApplicationCallbackRequest extends CallbackRequest {

	/**
	 * Returns the type of the callback.
	 * 
	 * @return the callback type
	 */
	ApplicationCallbackType getCallbackType();
}
