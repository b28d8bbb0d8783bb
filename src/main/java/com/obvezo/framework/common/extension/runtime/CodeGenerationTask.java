package com.obvezo.framework.common.extension.runtime;

import com.obvezo.copyright.Copyright;

/**
 * A task that generates code for a feature.
 */
@Copyright
public interface CodeGenerationTask {
}
