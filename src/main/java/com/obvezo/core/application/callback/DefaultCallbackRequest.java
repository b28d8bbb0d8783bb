/*
 * Carries one opaque request object plus a named property bag for a callback, and every property
 * method delegates to a single DefaultProperties instance owned by the request. Subclasses store
 * typed values under string keys through setProperty and read them back with getProperty, while
 * the request object is fixed at construction.
 */
package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.DefaultProperties;
import com.obvezo.framework.common.core.CallbackRequest;
import com.obvezo.framework.common.core.Properties;

import java.util.Set;

/**
 * Default CallbackRequest implementation class
 */
@Copyright()
public class DefaultCallbackRequest implements CallbackRequest
{
    /**
     * Final and created per request, so property data is never shared between instances.
     */
    private final DefaultProperties properties = new DefaultProperties();
    /**
     * May be null: several subclasses pass null and keep their data in properties instead.
     */
    private Object request;

    /**
     * Default constructor
     *
     * @param request - callback request
     */
    public DefaultCallbackRequest(Object request)
    {
        this.request = request;
    }

    /**
     * @see com.obvezo.framework.common.core.CallbackRequest#getRequest()
     */
    public Object getRequest()
    {
        return this.request;
    }

    /**
     * @see com.obvezo.framework.common.core.CallbackRequest#setProperty(String, Object)
     */
    public void setProperty(String name, Object value)
    {
        properties.addProperty(name, value);
    }

    /**
     * @see com.obvezo.framework.common.core.CallbackRequest#setProperties(Properties)
     */
    public void setProperties(Properties properties)
    {
        // The parameter shadows the field, so this. is needed; the given properties are added into
        // the existing bag.
        this.properties.addProperties(properties);
    }

    /**
     * @see com.obvezo.framework.common.core.CallbackRequest#propertyNames()
     */
    public Set<String> propertyNames()
    {
        return properties.propertyNames();
    }

    /**
     * @see com.obvezo.framework.common.core.CallbackRequest#containsProperty(String)
     */
    public boolean containsProperty(String name)
    {
        return properties.containsProperty(name);
    }

    /**
     * @see com.obvezo.framework.common.core.CallbackRequest#getProperty(String)
     */
    public Object getProperty(String name)
    {
        return properties.getProperty(name);
    }

    /**
     * @see com.obvezo.framework.common.core.CallbackRequest#size()
     */
    public int size()
    {
        return properties.size();
    }
}
