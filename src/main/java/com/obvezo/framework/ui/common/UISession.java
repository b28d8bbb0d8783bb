package com.obvezo.framework.ui.common;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.session.Session;

/**
 * A session of the host that shows user interfaces.
 */
@Copyright
public interface UISession extends Session {

	/**
	 * Returns the framework's user interface support of the session.
	 * 
	 * @return the framework UI support
	 */
	FrameworkUISupport getFrameworkUISupport();
}
