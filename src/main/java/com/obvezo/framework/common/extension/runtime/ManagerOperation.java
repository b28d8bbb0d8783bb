package com.obvezo.framework.common.extension.runtime;

import com.obvezo.copyright.Copyright;

/**
 * An operation that manages workers.
 */
@Copyright
public interface ManagerOperation extends Operation {
}
