package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.extension.interaction.InteractionMessageType;
import com.obvezo.framework.common.extension.interaction.InteractionRequest;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * Session callback request carrying an interaction message
 */
@Copyright()
public class InteractionMessageRequest extends SessionCallbackRequest implements InteractionRequest
{
    private Feature feature;
    private InteractionMessageType interactionType;
    /**
     * Type and channel id are fixed at construction; only the feature can be set later, and it is
     * null until then.
     */
    private String channelID;

    /**
     * Constructor
     * 
     * @param type interaction
     * @param channelID channelID
     * @param message message
     */
    public InteractionMessageRequest(InteractionMessageType type, String channelID, byte[] message)
    {
        // The message bytes are the request payload; getRequestMessage returns that same array,
        // not a copy, so writes to it are seen by every holder.
        super(SessionCallbackType.interaction_message, message);
        this.interactionType = type;
        this.channelID = channelID;
    }

    /**
     * Get the interaction message type
     * 
     * @return interaction message type
     */
    public InteractionMessageType getInteractionMessageType()
    {
        return interactionType;
    }

    /**
     * Get the channel ID
     * 
     * @return channel id
     */
    public String getChannelID()
    {
        return channelID;
    }

    /**
     * Get the request message
     * 
     * @return message bytes
     */
    public byte[] getRequestMessage()
    {
        return (byte[])super.getRequest();
    }
    
    /**
     * Get the feature that the interaction message call will be invoked against
     * 
     * @return - feature
     */
    public Feature getFeature()
    {
    	return this.feature;
    }
    
    /**
     * Set the feature that the interaction message call will be invoked against
     * @param feature - feature
     */
    public void setFeature( Feature feature )
    {
    	this.feature = feature;
    }
}
