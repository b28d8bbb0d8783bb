package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;

/**
 * The control listeners a user interface specification declares for a dialog (none are declared so far).
 */
@Copyright
public class ControlListeners {
}
