package com.obvezo.framework.common.extension.runtime;

import com.obvezo.copyright.Copyright;

/**
 * An operation made of nested operations.
 */
@Copyright
public interface CompositeOperation extends Operation {
}
