package com.obvezo.framework.common;

import com.obvezo.copyright.Copyright;

/**
 * Base of the checked exceptions of the framework.
 */
@Copyright
public class PaswException extends Exception {

	/**
	 * A fixed serialVersionUID keeps the serialized form readable across recompiles.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates an exception without a message.
	 */
	public PaswException() {
		super();
	}

	/**
	 * Creates an exception with a message.
	 * 
	 * @param message the message
	 */
	public PaswException(String message) {
		super(message);
	}

	/**
	 * Creates an exception caused by another one.
	 * 
	 * @param cause the cause
	 */
	public PaswException(Throwable cause) {
		// Throwable then uses cause.toString() as the message.
		super(cause);
	}

	/**
	 * Creates an exception with a message and a cause.
	 * 
	 * @param message the message
	 * @param cause the cause
	 */
	public PaswException(String message, Throwable cause) {
		super(message, cause);
	}
}
