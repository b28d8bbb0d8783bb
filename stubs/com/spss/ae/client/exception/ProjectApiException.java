// Stand-in for the analytic server client's project API error (unchecked, like every error of this client).
package com.spss.ae.client.exception;

/**
 * A failed project request.
 */
public class ProjectApiException extends ApiException {

	private static final long serialVersionUID = 1L;

	/**
	 * An error with the given message.
	 */
	public ProjectApiException(String message) {
		super(message);
	}
}
