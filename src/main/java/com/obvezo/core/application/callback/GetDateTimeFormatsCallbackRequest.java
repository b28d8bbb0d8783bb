package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * The GetDateTimeFormatsCallbackRequest class is a callback request asking
 * the application for the preferred date and time formats.
 */
@Copyright()
public class GetDateTimeFormatsCallbackRequest extends SessionCallbackRequest
{
	/**
	 * Default Constructor
	 */
	public GetDateTimeFormatsCallbackRequest()
	{
		// Sent with no payload; the answer comes back in a GetDateTimeFormatsCallbackResponse of
		// the same callback type.
		super(SessionCallbackType.get_datetime_formats, null);
	}

}
