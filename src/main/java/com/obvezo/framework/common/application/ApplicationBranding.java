package com.obvezo.framework.common.application;

import com.obvezo.copyright.Copyright;

/**
 * The branding of the host application.
 */
@Copyright
public interface ApplicationBranding {

	/**
	 * Returns the name of the application, as shown to users.
	 * 
	 * @return the application name
	 */
	String getApplicationName();
}
