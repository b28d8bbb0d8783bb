// Stand-in for the analytic server client's file API error (unchecked, like every error of this client).
package com.spss.ae.client.exception;

/**
 * A failed file request.
 */
public class FileApiException extends ApiException {

	private static final long serialVersionUID = 1L;

	/**
	 * An error with the given message.
	 */
	public FileApiException(String message) {
		super(message);
	}

	/**
	 * An error with the given message and cause.
	 */
	public FileApiException(String message, Throwable cause) {
		super(message, cause);
	}
}
