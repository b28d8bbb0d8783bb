package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.ExtensionObject;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * ValidateValueRequest implementation
 */
@Copyright()
public class ValidateValueRequest extends SessionCallbackRequest
{
    /**
     * In isControlValueValid this is the right operand in string form.
     */
    private String callbackId;

    /**
     * ValidateValue Request
     * @param request - request
     * @param callbackId - id
     */
    public ValidateValueRequest(Object request, String callbackId)
    {
        this(request, callbackId, null);
    }

    /**
     * ValidateValue Request with the extension object the request comes from
     * @param request - request
     * @param callbackId - id
     * @param source - extension object that sends the request, or null
     */
    public ValidateValueRequest(Object request, String callbackId, ExtensionObject source)
    {
        // The request object is the value to check; isControlValueValid passes its left operand
        // here.
        super(SessionCallbackType.validate_control_value, request, source);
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
