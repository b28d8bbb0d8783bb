package com.obvezo.framework.common.extension.runtime;

import com.obvezo.copyright.Copyright;

/**
 * A task of a feature.
 */
@Copyright
public interface Task {
}
