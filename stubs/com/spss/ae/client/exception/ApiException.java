// Stand-in for the analytic server client's base error: every failed request throws it (unchecked).
package com.spss.ae.client.exception;

/**
 * A failed request to the analytic server.
 */
public class ApiException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * An error with the given message.
	 */
	public ApiException(String message) {
		super(message);
	}

	/**
	 * An error with the given message and cause.
	 */
	public ApiException(String message, Throwable cause) {
		super(message, cause);
	}
}
