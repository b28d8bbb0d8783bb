/*
 * Runnable that, when run, builds a RunUIActionRequest from the stored action name, UI handle and
 * parameter, sets the extension object as its source, and hands it with a new RunUIActionResponse
 * to the session's handleCallback. The thread reference is set from outside and cleared by run.
 */
package com.obvezo.ui.common.action;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.ExtensionObject;
import com.obvezo.framework.common.session.Session;
import com.obvezo.framework.ui.common.UIHandle;

@Copyright
public class RunApplicationCallback implements Runnable {

    // -------------------------------------------------------------------------
    // Members
    // -------------------------------------------------------------------------

    private final Session session;
    private final String actionName;
    private final UIHandle uiHandle;
    private final String parameter;
    private final ExtensionObject extensionObject;
    /**
     * Set through setThread; run sets it back to null once handleCallback has returned.
     */
    private Thread thread;

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    public RunApplicationCallback(Session session, String actionName, UIHandle uiHandle, String parameter) {
        // Without an extension object the request's source is set to null.
        this(session, actionName, uiHandle, parameter, null);
    }

    public RunApplicationCallback(Session session, String actionName, UIHandle uiHandle, String parameter, ExtensionObject extensionObject) {
        this.session = session;
        this.actionName = actionName;
        this.uiHandle = uiHandle;
        this.parameter = parameter;
        this.extensionObject = extensionObject;
    }

    // -------------------------------------------------------------------------
    // Accessors
    // -------------------------------------------------------------------------

    public Thread getThread() { return thread; }
    public void setThread(Thread thread) { this.thread = thread; }

    // -------------------------------------------------------------------------
    // Methods
    // -------------------------------------------------------------------------

    public void run() {
        RunUIActionRequest request = new RunUIActionRequest(actionName, uiHandle, parameter);
        // The source is set before the request reaches the session, so handlers see it from the
        // start.
        request.setSource(extensionObject);
        session.handleCallback(request, new RunUIActionResponse());
        // Reached only if handleCallback returns normally; if it throws, the thread reference
        // stays as it was.
        thread = null;
    }

}
