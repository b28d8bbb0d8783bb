package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * The {@link ApplicationConditionRequest} is a {@link SessionCallbackRequest}
 * of type application_condition.
 */
@Copyright()
public class ApplicationConditionRequest extends SessionCallbackRequest
{
    private String callbackId;

    /**
     * Default constructor
     * 
     * @param callbackId - unique id per callback
     * @param request - callback request
     */
    public ApplicationConditionRequest(String callbackId, Object request)
    {
        // The session callback type is always application_condition for this class.
        super(SessionCallbackType.application_condition, request);
        // The id is stored as given; nothing here checks that it is unique or non-null.
        this.callbackId = callbackId;
    }

    /**
     * Gets the unique id for this callback
     * 
     * @return - identifier
     */
    public String getCallbackId()
    {
        return callbackId;
    }
}
