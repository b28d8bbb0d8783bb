package com.obvezo.framework.ui.common;

import com.obvezo.copyright.Copyright;

/**
 * A specification element whose building failed, with the error.
 */
@Copyright
public interface ThrownElement {
}
