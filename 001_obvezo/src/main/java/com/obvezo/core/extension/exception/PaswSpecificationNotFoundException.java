package com.obvezo.core.extension.exception;

import com.obvezo.copyright.Copyright;

/**
 * Thrown when a specification file cannot be found.
 */
@Copyright
public class PaswSpecificationNotFoundException extends PaswSpecificationException {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an exception with a message.
	 *
	 * @param detail the message
	 */
	public PaswSpecificationNotFoundException(String detail) {
		super(detail);
	}

	/**
	 * Creates an exception with a message and a cause.
	 *
	 * @param detail the message
	 * @param cause the cause
	 */
	public PaswSpecificationNotFoundException(String detail, Throwable cause) {
		super(detail, cause);
	}
}
