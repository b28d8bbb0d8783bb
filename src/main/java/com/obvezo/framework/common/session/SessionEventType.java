package com.obvezo.framework.common.session;

import com.obvezo.copyright.Copyright;

/**
 * Events of the session that the host reports to the framework.
 */
@Copyright
public enum SessionEventType {
	/** A server was connected. */
	server_connected,
	/** The server was disconnected. */
	server_disconnected,
	/** The server needs to be disconnected. */
	server_needDisconnect,
	/** An execution on the server failed. */
	server_executionFailed,
	/** An execution on the server is about to start. */
	server_preExecution,
	/** The application is closing. */
	application_close
}
