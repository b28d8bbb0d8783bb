package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.extension.runtime.ExecutionTask;
import com.obvezo.framework.common.extension.runtime.Task;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * Session callback request to prepare a task
 */
@Copyright()
public class PrepareTaskRequest extends SessionCallbackRequest
{
    private Feature feature;
    
    /**
     * Default constructor
     * 
     * @see com.obvezo.core.application.callback.SessionCallbackRequest#SessionCallbackRequest( com.obvezo.framework.common.session.SessionCallbackType,
     * Object )
     * @param task
     * @param feature
     */
    public PrepareTaskRequest(ExecutionTask task, Feature feature)
    {
        super(SessionCallbackType.prepare_task, task);
        // Unlike the string and interaction requests, the feature is fixed at construction and has
        // no setter.
        this.feature = feature;
    }

    /**
     * @return task
     */
    public Task getRequest()
    {
        // Narrows the return type to Task; the payload is the ExecutionTask given to the
        // constructor.
        return (Task) super.getRequest();
    }
    
    /**
     * Accessor to the {@link Feature}
     * 
     * @return - feature
     */
    public Feature getFeature()
    {
        return this.feature;
    }
}
