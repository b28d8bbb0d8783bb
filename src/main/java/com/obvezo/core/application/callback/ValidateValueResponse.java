package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * The response to a {@link ValidateValueRequest}: an error message if the application found the value invalid.
 */
@Copyright
public class ValidateValueResponse extends SessionCallbackResponse {

	/**
	 * Null means valid; isControlValueValid treats a handled callback that leaves this null as
	 * valid.
	 */
	private String errorMessage;

	/**
	 * Creates the response, with no error.
	 */
	public ValidateValueResponse() {
		super(SessionCallbackType.validate_control_value);
	}

	/**
	 * Returns the error message.
	 *
	 * @return the message, or null if the value is valid
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * Sets the error message (the application's answer).
	 *
	 * @param errorMessage the message, or null if the value is valid
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
