package com.obvezo.framework.common.application;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.application.callback.ApplicationCallbackResponse;

/**
 * The host application that embeds the framework.
 */
@Copyright
public interface Application {

	/**
	 * Returns a stable identifier of the application.
	 * 
	 * @return the internal name
	 */
	String getInternalName();

	/**
	 * Returns the framework support created for this application.
	 * 
	 * @return the framework application support
	 */
	FrameworkApplicationSupport getFrameworkApplicationSupport();

	/**
	 * Handles a callback of the framework.
	 * 
	 * @param request the request
	 * @param response the response to fill in
	 */
	void handleCallback(ApplicationCallbackRequest request, ApplicationCallbackResponse response);

	/**
	 * Returns the branding of the application.
	 * 
	 * @return the branding
	 */
	ApplicationBranding getApplicationBranding();
}
