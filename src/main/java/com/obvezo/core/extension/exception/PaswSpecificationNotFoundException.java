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
		// This is a PaswSpecificationException, so handlers for that type also catch it.
		super(detail);
	}
}
