package com.obvezo.framework.common.extension.runtime;

import com.obvezo.copyright.Copyright;

/**
 * A handle of a running execution.
 */
@Copyright
public interface ExecutionHandle {
}
