package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * Implementation of a {@link SessionCallbackRequest}
 */
@Copyright()
public class SessionCallbackRequest extends DefaultCallbackRequest implements com.obvezo.framework.common.session.SessionCallbackRequest
{
    private SessionCallbackType type;

    /**
     * Default constructor
     *
     * @param type - callback type
     * @param request - callback request
     */
    public SessionCallbackRequest(SessionCallbackType type, Object request)
    {
        super(request);
        this.type = type;
    }

    /**
     * @see com.obvezo.framework.common.session.SessionCallbackRequest#getCallbackType()
     */
    public SessionCallbackType getCallbackType()
    {
        return type;
    }
}
