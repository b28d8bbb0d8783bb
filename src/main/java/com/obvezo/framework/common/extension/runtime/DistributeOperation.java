package com.obvezo.framework.common.extension.runtime;

import com.obvezo.copyright.Copyright;

/**
 * An operation that distributes its input to workers.
 */
@Copyright
public interface DistributeOperation extends Operation {
}
