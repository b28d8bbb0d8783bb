package com.obvezo.framework.ui.common;

import com.obvezo.copyright.Copyright;

/**
 * A callback request sent from a user interface.
 */
@Copyright
public interface UICallbackRequest {
}
