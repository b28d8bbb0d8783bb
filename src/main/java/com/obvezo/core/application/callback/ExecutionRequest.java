/*
 * Wraps an ExecutionHandle as the request object of an execute_feature session callback, so
 * handlers receive it typed.
 */
package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.runtime.ExecutionHandle;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * Session callback request to execute a feature.
 */
@Copyright()
public class ExecutionRequest extends SessionCallbackRequest
{
    /**
     * Constructor
     * @param executionHandle - execution handle
     */
    public ExecutionRequest(ExecutionHandle executionHandle)
    {
        super(SessionCallbackType.execute_feature, executionHandle);
    }

    /**
     * @see com.obvezo.core.application.callback.DefaultCallbackRequest#getRequest()
     */
    public ExecutionHandle getRequest()
    {
        // The cast holds because the only constructor stores an ExecutionHandle and the request
        // has no setter; a null handle returns null.
        return (ExecutionHandle)super.getRequest();
    }
}
