package com.obvezo.framework.common.extension;

import com.obvezo.copyright.Copyright;

import java.util.EventObject;

/**
 * An event of an extension, sent to its peer.
 */
@Copyright
public class ExtensionEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Types of extension events.
	 */
	public enum EventType {
		/** A new object of the extension was created; the data is the object. */
		newExtensionObject
	}

	private final EventType type;

	/**
	 * Transient, so a serialized event drops its data and getData returns null after reading it
	 * back. EventObject does not serialize the source either.
	 */
	private final transient Object data;

	/**
	 * Creates an event.
	 * 
	 * @param source the extension
	 * @param type the event type
	 * @param data the event data
	 */
	public ExtensionEvent(Extension source, EventType type, Object data) {
		// EventObject rejects a null source with IllegalArgumentException.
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
