package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * The GetAttributeCallbackRequest class is a callback request asking the
 * application for the value of the named attribute.
 */
@Copyright()
public class GetAttributeCallbackRequest extends SessionCallbackRequest
{
	/**
	 * Kept here as well as passed to the base as the request object, so the name can be read
	 * without a cast.
	 */
	private String attributeName = null;
	private Feature feature;
	
	/**
	 * Default constructor
	 * 
	 * @param attributeName the name of the attribute to get
	 */
	public GetAttributeCallbackRequest( String attributeName )
	{
		this( attributeName, null );
	}

	/**
	 * Constructor with the feature the attribute is asked for
	 * 
	 * @param attributeName the name of the attribute to get
	 * @param feature the feature, or null
	 */
	public GetAttributeCallbackRequest( String attributeName, Feature feature )
	{
		// The attribute name is the base request object and the feature is its source extension
		// object.
		super(SessionCallbackType.get_attribute, attributeName, feature);
		this.attributeName = attributeName;
		this.feature = feature;
	}
	
	/**
	 * Get the name of the requested attribute
	 * 
	 * @return - attribute name
	 */
	public String getAttributeName()
	{
		return this.attributeName;
	}

	/**
	 * Get the feature to that this attribute request will be run against
	 * 
	 * @return - The feature
	 */
	public Feature getFeature()
	{
		return this.feature;
	}

	/**
	 * Set the feature to that this attribute request will be run against
	 * 
	 * @param feature - the feature
	 */
	public void setFeature( Feature feature )
	{
		// Changes only this field; the source given to the base at construction is not updated.
		this.feature = feature;
	}
}
