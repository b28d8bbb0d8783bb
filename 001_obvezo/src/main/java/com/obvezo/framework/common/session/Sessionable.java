package com.obvezo.framework.common.session;

import com.obvezo.copyright.Copyright;

/**
 * An object that belongs to a session.
 */
@Copyright
public interface Sessionable {

	/**
	 * Returns the session of the object.
	 * 
	 * @return the session
	 */
	Session getSession();
}
