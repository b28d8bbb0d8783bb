package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * The {@link DecryptStringCallbackRequest}
 */
@Copyright()
public class DecryptStringCallbackRequest extends SessionCallbackRequest
{
    public static final String STRING = "string";

    private Feature feature;

    /**
     * Default constructor
     * 
     * @param str
     *            - the string to decrypt
     */
    public DecryptStringCallbackRequest( String str )
    {
        // There is no payload; the string travels as the STRING property instead.
        super( SessionCallbackType.decrypt_string, null );
        this.setProperty( STRING, str );
    }

    /**
     * The string to decrypt
     * 
     * @return - the string
     */
    public String getString()
    {
        // Relies on the constructor having stored a value under STRING; if getProperty returns
        // null, toString() throws a NullPointerException.
        return this.getProperty( STRING ).toString();
    }
    
    /**
     * Get the feature to that this decryption call will be run against
     * 
     * @return - The feature
     */
    public Feature getFeature()
    {
    	// Null until setFeature is called.
    	return this.feature;
    }
    
    /**
     * Set the feature to that this decryption call will be run against
     * 
     * @param feature - the feature
     */
    public void setFeature( Feature feature )
    {
    	this.feature = feature;
    }
}
