package com.obvezo.framework.ui.common;

import com.obvezo.copyright.Copyright;

/**
 * A handle of a user interface that actions refer to.
 */
@Copyright
public interface UIHandle {
}
