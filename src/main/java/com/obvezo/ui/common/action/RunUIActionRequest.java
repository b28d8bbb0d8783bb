/*
 * Callback request of type run_ui_action that names a UI action to run, the UI handle it targets
 * and a string parameter. The action name is kept as the superclass's request value and read back
 * from there.
 */
package com.obvezo.ui.common.action;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.application.callback.SessionCallbackRequest;
import com.obvezo.framework.common.session.SessionCallbackType;
import com.obvezo.framework.ui.common.UICallbackRequest;
import com.obvezo.framework.ui.common.UIHandle;

@Copyright
public class RunUIActionRequest extends SessionCallbackRequest implements UICallbackRequest {

    // -------------------------------------------------------------------------
    // Members
    // -------------------------------------------------------------------------

    private final UIHandle uiHandle;
    private final String parameter;

    /**
     * Action name constants for use as the actionName argument.
     */
    public static final String SAVE_PMML_ACTION_NAME = "savePMML";

    public static final String STOP_PROCESSING_ACTION_NAME = "stopProcessing";

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    public RunUIActionRequest(String actionName, UIHandle uiHandle, String parameter) {
        // The action name becomes the request object of the superclass; getActionName reads it
        // back.
        super(SessionCallbackType.run_ui_action, actionName);
        this.uiHandle = uiHandle;
        this.parameter = parameter;
    }

    // -------------------------------------------------------------------------
    // Accessors
    // -------------------------------------------------------------------------

    public UIHandle getUIHandle() { return uiHandle; }

    /**
     * The cast holds because the constructor stores the String action name as the request.
     */
    public String getActionName() { return (String)getRequest(); }
    public String getParameter() { return parameter; }

}
