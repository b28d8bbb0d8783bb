package com.obvezo.framework.common.extension;

import com.obvezo.copyright.Copyright;

import java.util.EventObject;

/**
 * An event of an extension object, sent to its peer.
 */
@Copyright
public class ExtensionObjectEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Types of extension object events.
	 */
	public enum EventType {
		/** The input data model has changed. */
		inputDataModelChanged,
		/** The properties were reset. */
		reset,
		/** A server was connected. */
		serverConnected,
		/** The server was disconnected. */
		serverDisconnected,
		/** The server needs to be disconnected. */
		serverNeedDisconnect,
		/** An execution on the server is about to start. */
		serverPreExecution,
		/** The application is closing. */
		applicationClose
	}

	private final EventType type;

	/**
	 * Transient, so serialization drops the data and a deserialized event returns null from
	 * getData. EventObject drops its source the same way.
	 */
	private final transient Object data;

	/**
	 * Creates an event.
	 * 
	 * @param source the extension object
	 * @param type the event type
	 * @param data the event data
	 */
	public ExtensionObjectEvent(ExtensionObject source, EventType type, Object data) {
		// A null source makes EventObject throw IllegalArgumentException before the type and data
		// are set.
		super(source);
		this.type = type;
		this.data = data;
	}

	/**
	 * Returns the type of the event.
	 * 
	 * @return the event type
	 */
	public EventType getType() {
		return type;
	}

	/**
	 * Returns the data of the event.
	 * 
	 * @return the event data
	 */
	public Object getData() {
		return data;
	}
}
