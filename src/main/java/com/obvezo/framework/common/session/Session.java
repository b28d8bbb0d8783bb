package com.obvezo.framework.common.session;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.application.callback.SessionCallbackResponse;
import com.obvezo.framework.common.application.Application;

import java.util.Locale;

/**
 * A session of the host application in which features are created and used.
 */
@Copyright
public interface Session {

	/**
	 * Returns the framework support created for this session.
	 * 
	 * @return the framework session support
	 */
	FrameworkSessionSupport getFrameworkSessionSupport();

	/**
	 * Returns the application that owns the session.
	 * 
	 * @return the application
	 */
	Application getApplication();

	/**
	 * Returns the value of a preference of the session.
	 * 
	 * @param key the preference name
	 * @return the value, or null if it is not set
	 */
	Object getPreferenceValue(String key);

	/**
	 * Returns the locale in which numbers are formatted.
	 * 
	 * @return the numeric locale
	 */
	Locale getNumericLocale();

	/**
	 * Handles a callback of the framework.
	 * 
	 * @param request the request
	 * @param response the response to fill in
	 * @return true if the request was handled and the response filled in
	 */
	boolean handleCallback(SessionCallbackRequest request, SessionCallbackResponse response);
}
