package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * ValidateValueRequest implementation
 */
@Copyright()
public class ValidateValueRequest extends SessionCallbackRequest
{
    private String callbackId;

    /**
     * ValidateValue Request
     * @param request - request
     * @param callbackId - id
     */
    public ValidateValueRequest(Object request, String callbackId)
    {
        super(SessionCallbackType.validate_control_value, request);
        this.callbackId = callbackId;
    }

    /**
     * The callback id
     * @return - the callback id
     */
    public String getCallbackId()
    {
        return this.callbackId;
    }
}
