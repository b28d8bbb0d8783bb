package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * The GetSessionPropertiesCallbackRequest class is a callback request asking
 * the application for the session properties.
 */
@Copyright()
public class GetSessionPropertiesCallbackRequest extends SessionCallbackRequest
{
	/**
	 * Default constructor
	 */
	public GetSessionPropertiesCallbackRequest()
	{
		// No payload; the request is null and carries only its callback type.
		super(SessionCallbackType.get_session_properties, null);
	}
}
