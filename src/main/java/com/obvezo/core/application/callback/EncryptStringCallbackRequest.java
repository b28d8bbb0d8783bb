package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.ExtensionObject;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * Implementation of the encrypt string session callback request feature
 */
@Copyright
public class EncryptStringCallbackRequest extends SessionCallbackRequest {
    /**
     * Property key used both to store the string in the constructor and to read it back in
     * getString.
     */
    public static final String STRING = "string";

    /**
     * Constructs a new callback session request to encrypt the specified string.
     * 
     * @param sourceString The string to encrypt
     */
    public EncryptStringCallbackRequest(String sourceString) {
        // With no source, getFeature returns null until setFeature is called.
        this(sourceString, null);
    }

    /**
     * Constructs a new callback sesssion request to encrypt the specified string from within the
     * specified flow extension object.
     * 
     * @param sourceString The string to encrypt
     * @param source Flow extension source of the callback
     */
    public EncryptStringCallbackRequest(String sourceString, ExtensionObject source) {
        super(SessionCallbackType.encrypt_string, null, source);
        setProperty(STRING, sourceString);
    }

    /**
     * Returns the string.
     * 
     * @return string The string
     */
    public String getString() {
        // The stored value goes through toString rather than a cast.
        return getProperty(STRING).toString();
    }

    /**
     * Returns the feature.
     * 
     * @return the feature
     */
    public Feature getFeature() {
        ExtensionObject obj = getSource();
        // A null source fails instanceof too, so both a missing source and one that is not a
        // Feature give null.
        if (obj instanceof Feature) {
            return (Feature) obj;
        } else {
            return null;
        }
    }

    /**
     * Set the feature.
     * 
     * @param feature the feature to set
     */
    public void setFeature(Feature feature) {
        // The feature is kept as the request source, so getSource sees it too.
        setSource(feature);
    }
}
