package com.obvezo.ui.common.action;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.application.callback.SessionCallbackResponse;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * Response to a {@link RunUIActionRequest}.
 */
@Copyright
public class RunUIActionResponse extends SessionCallbackResponse {

	/**
	 * Creates a response of type <code>run_ui_action</code>.
	 */
	public RunUIActionResponse() {
		// Fixes the callback type here, so callers construct the response without arguments.
		super(SessionCallbackType.run_ui_action);
	}
}
