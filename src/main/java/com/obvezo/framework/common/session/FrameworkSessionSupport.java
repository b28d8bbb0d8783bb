package com.obvezo.framework.common.session;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.data.DataModelSupport;
import com.obvezo.framework.common.extension.interaction.InteractionSupport;
import com.obvezo.framework.common.extension.runtime.RuntimeSupport;

/**
 * The framework's support for one session.
 */
@Copyright
public interface FrameworkSessionSupport {

	/**
	 * Returns the session.
	 * 
	 * @return the session
	 */
	Session getSession();

	/**
	 * Returns the unique identifier of the session.
	 * 
	 * @return the session UID
	 */
	String getSessionUID();

	/**
	 * Returns the runtime support.
	 * 
	 * @return the runtime support
	 */
	RuntimeSupport getRuntimeSupport();

	/**
	 * Returns the interaction support.
	 * 
	 * @return the interaction support
	 */
	InteractionSupport getInteractionSupport();

	/**
	 * Returns the data model support.
	 * 
	 * @return the data model support
	 */
	DataModelSupport getDataModelSupport();

	/**
	 * Notifies the features of the session of an event.
	 * 
	 * @param type the event type
	 * @param data the event data
	 */
	void notifySessionEvent(SessionEventType type, Object data);
}
