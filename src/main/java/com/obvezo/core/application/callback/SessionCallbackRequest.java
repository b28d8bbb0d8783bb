package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.ExtensionObject;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * Implementation of a {@link SessionCallbackRequest}
 */
@Copyright()
public class SessionCallbackRequest extends DefaultCallbackRequest implements com.obvezo.framework.common.session.SessionCallbackRequest
{
    /**
     * Fixed at construction; unlike the source, it has no setter.
     */
    private SessionCallbackType type;
    private ExtensionObject source;

    /**
     * Default constructor
     *
     * @param type - callback type
     * @param request - callback request
     */
    public SessionCallbackRequest(SessionCallbackType type, Object request)
    {
        // Same as the full constructor with a null source.
        this(type, request, null);
    }

    /**
     * Constructor with the extension object the request comes from
     *
     * @param type - callback type
     * @param request - callback request
     * @param source - extension object that sends the request, or null
     */
    public SessionCallbackRequest(SessionCallbackType type, Object request, ExtensionObject source)
    {
        // The request object goes to DefaultCallbackRequest; subclasses that pass null carry their
        // data as properties instead.
        super(request);
        this.type = type;
        this.source = source;
    }

    /**
     * @see com.obvezo.framework.common.session.SessionCallbackRequest#getCallbackType()
     */
    public SessionCallbackType getCallbackType()
    {
        return type;
    }

    /**
     * Get the extension object the request comes from
     *
     * @return - the source, or null
     */
    public ExtensionObject getSource()
    {
        return source;
    }

    /**
     * Set the extension object the request comes from
     *
     * @param source - the source
     */
    public void setSource(ExtensionObject source)
    {
        // Replaces the source given at construction; a copy kept by a subclass, such as the
        // feature in GetAttributeCallbackRequest, stays as it was.
        this.source = source;
    }
}
