package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.PromptDescriptor;
import com.obvezo.framework.common.extension.ExtensionObject;
import com.obvezo.framework.common.session.SessionCallbackType;

import java.util.List;

/**
 * Request sent to application to clear credentials
 */
@Copyright()
public class ClearCredentialsCallbackRequest extends SessionCallbackRequest 
{
	/**
	 * Key under which the prompt descriptors are kept in the request's properties;
	 * getPromptDescriptors reads the same key.
	 */
	public static final String PROMPT_DESCRIPTORS = "promptDescriptors";
	
	/** 
	 * Constructor
	 * @param promptDescriptors the prompt descriptors
	 */
	public ClearCredentialsCallbackRequest( List<PromptDescriptor> promptDescriptors )
	{
		this( promptDescriptors, null );
	}

	/** 
	 * Constructor with the extension object the request comes from
	 * @param promptDescriptors the prompt descriptors
	 * @param source the extension object that sends the request, or null
	 */
	public ClearCredentialsCallbackRequest( List<PromptDescriptor> promptDescriptors, ExtensionObject source )
	{
		// The base gets no request object; the descriptors travel as a property, set only once the
		// base is built.
		super( SessionCallbackType.clear_credentials, null, source );
		setProperty( PROMPT_DESCRIPTORS, promptDescriptors );
	}
	
	/**
	 * Get the prompt descriptors if they exist
	 * @return the prompt descriptors
	 */
	@SuppressWarnings("unchecked")
	public List<PromptDescriptor> getPromptDescriptors()
	{
		// Unchecked cast of whatever list the constructor was given, null included.
		return (List<PromptDescriptor>)getProperty( PROMPT_DESCRIPTORS );
	}
}
