package com.obvezo.framework.common.session;

import com.obvezo.copyright.Copyright;

/**
 * An object that belongs to a session.
 */
@Copyright
public interface Sessionable {
}
