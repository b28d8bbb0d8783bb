package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.application.ApplicationCallbackType;

/**
 * Implementation of an {@link ApplicationCallbackRequest}
 */
@Copyright()
public class ApplicationCallbackRequest extends DefaultCallbackRequest implements com.obvezo.framework.common.application.ApplicationCallbackRequest
{
    /**
     * The callback type is kept apart from the request payload and has no setter, so it stays what
     * the constructor was given.
     */
    private ApplicationCallbackType type;

    /**
     * Default constructor
     *
     * @param type - callback type
     * @param request - callback request
     */
    public ApplicationCallbackRequest(ApplicationCallbackType type, Object request)
    {
        // The payload goes to DefaultCallbackRequest unchanged; it may be any object, including
        // null.
        super(request);
        this.type = type;
    }

    /**
     * @see com.obvezo.framework.common.application.ApplicationCallbackRequest#getCallbackType()
     */
    public ApplicationCallbackType getCallbackType()
    {
        return type;
    }
}
