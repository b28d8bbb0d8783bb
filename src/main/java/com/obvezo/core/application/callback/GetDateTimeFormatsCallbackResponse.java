package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.data.format.DateFieldFormat;
import com.obvezo.framework.common.data.format.TimeFieldFormat;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * The GetDateTimeFormatsCallbackResponse class encapsulates the response from the application
 * back to the GetDateTimeFormatsCallbackRequest. 
 */
@Copyright()
public class GetDateTimeFormatsCallbackResponse extends SessionCallbackResponse
{
	/**
	 * Both formats stay null until the application sets them, so readers must treat null as no
	 * preferred format given.
	 */
	private DateFieldFormat dateFormat = null;
	private TimeFieldFormat timeFormat = null;
	
	/**
	 * Default Constructor
	 */
	public GetDateTimeFormatsCallbackResponse()
	{
		// Uses the same callback type as GetDateTimeFormatsCallbackRequest so the request and
		// response pair up.
		super(SessionCallbackType.get_datetime_formats);
	}
	
	/** 
	 * @return DateFieldFormat that represents the preferred format
	 */
	public DateFieldFormat getDateFormat()
	{
		return this.dateFormat;
	}
	
	/** 
	 * @param dateFormat DateFieldFormat that represents the preferred format
	 */
	public void setDateFormat( DateFieldFormat dateFormat )
	{
		this.dateFormat = dateFormat;
	}
	
	/** 
	 * @return TimeFieldFormat that represents the preferred format
	 */
	public TimeFieldFormat getTimeFormat()
	{
		return this.timeFormat;
	}
	
	/** 
	 * @param timeFormat TimeFieldFormat that represents the preferred format
	 */
	public void setTimeFormat( TimeFieldFormat timeFormat )
	{
		this.timeFormat = timeFormat;
	}
	
}
