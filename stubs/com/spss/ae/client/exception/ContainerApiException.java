// Stand-in for the analytic server client's container API error (unchecked, like every error of this client).
package com.spss.ae.client.exception;

/**
 * A failed container request.
 */
public class ContainerApiException extends ApiException {

	private static final long serialVersionUID = 1L;

	/**
	 * An error with the given message.
	 */
	public ContainerApiException(String message) {
		super(message);
	}

	/**
	 * An error with the given message and cause.
	 */
	public ContainerApiException(String message, Throwable cause) {
		super(message, cause);
	}
}
