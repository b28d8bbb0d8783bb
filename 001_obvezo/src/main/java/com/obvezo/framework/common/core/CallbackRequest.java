package com.obvezo.framework.common.core;

import com.obvezo.copyright.Copyright;

/**
 * A request of a callback: the request object and named values that go with it.
 */
@Copyright
public interface CallbackRequest {

	/**
	 * Returns the request object.
	 * 
	 * @return the request
	 */
	Object getRequest();
}
