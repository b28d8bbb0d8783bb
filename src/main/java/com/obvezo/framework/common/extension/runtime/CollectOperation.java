package com.obvezo.framework.common.extension.runtime;

import com.obvezo.copyright.Copyright;

/**
 * An operation that collects the results of workers.
 */
@Copyright
public interface CollectOperation extends Operation {
}
