package com.obvezo.framework.common.application;

import com.obvezo.copyright.Copyright;

/**
 * Types of the callbacks sent to the host application.
 */
@Copyright
public enum ApplicationCallbackType {
	/** An exception occurred in the framework; the request is the exception. */
	exception
}
