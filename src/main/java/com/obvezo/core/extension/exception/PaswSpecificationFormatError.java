package com.obvezo.core.extension.exception;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.PaswException;

/**
 * Thrown when the content of a specification is malformed (a bad reference, value or element).
 */
@Copyright
public class PaswSpecificationFormatError extends PaswException {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an exception with a message and a cause.
	 *
	 * @param message the message
	 * @param cause the cause, or null
	 */
	public PaswSpecificationFormatError(String message, Throwable cause) {
		// This extends PaswException, not java.lang.Error, so code that catches PaswException also
		// catches it.
		super(message, cause);
	}
}
