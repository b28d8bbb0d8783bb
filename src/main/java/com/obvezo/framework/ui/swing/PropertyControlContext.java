package com.obvezo.framework.ui.swing;

import com.obvezo.copyright.Copyright;

/**
 * The context in which a custom property control is created.
 */
@Copyright
public interface PropertyControlContext {
}
