package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.PromptDescriptor;
import com.obvezo.framework.common.extension.ExtensionObject;
import com.obvezo.framework.common.session.SessionCallbackType;

import java.util.List;

/** 
 * This class encapsulates the session callback that is invoked when
 * a user needs to be prompted for values. 
 */
@Copyright()
public class PromptUserCallbackRequest extends SessionCallbackRequest
{
	/**
	 * The getters read these keys back with casts, so each key must hold the type its getter
	 * returns.
	 */
	public static final String ID = "id";
	public static final String TITLE = "title";
	public static final String PROMPT_DESCRIPTORS = "promptDescriptors";
	public static final String EXTENSION_ID = "extensionId";
	
	public PromptUserCallbackRequest( String id, String title, List<PromptDescriptor> promptDescriptors, String extensionId )
	{
		// Same as the full constructor with no source extension object.
		this( id, title, promptDescriptors, extensionId, null );
	}

	/**
	 * Constructor with the extension object the request comes from
	 */
	public PromptUserCallbackRequest( String id, String title, List<PromptDescriptor> promptDescriptors, String extensionId, ExtensionObject source )
	{
		// No request object goes to the base; the four values are kept as properties and only the
		// source is kept by the base.
		super(SessionCallbackType.prompt_user, null, source);
		setProperty( ID, id );
		setProperty( TITLE, title );
		setProperty( PROMPT_DESCRIPTORS, promptDescriptors );
		setProperty( EXTENSION_ID, extensionId );
	}

	/**
	 * Get the callback Id
	 * 
	 * @return - String the Id
	 */
	public String getId()
	{
		return (String) getProperty( ID );
	}

	/**
	 * Get the callback Title
	 * 
	 * @return - String the Title
	 */
	public String getTitle()
	{
		return (String) getProperty( TITLE );
	}

	/**
	 * Get the List of PromptDescriptors that will be used to do the callback.
	 * 
	 * @return List<PromptDescriptor> 
	 */
	@SuppressWarnings("unchecked")
	public List<PromptDescriptor> getPromptDescriptors()
	{
		// Unchecked cast of the list stored under PROMPT_DESCRIPTORS, null if the constructor got
		// null.
		return (List<PromptDescriptor>) getProperty( PROMPT_DESCRIPTORS );
	}
	
	/**
	 * Get the ID of the extension the callback came from
	 * 
	 * @return String Extension ID
	 */
	public String getExtensionId()
	{
		return (String) getProperty( EXTENSION_ID );
	}
	
}
