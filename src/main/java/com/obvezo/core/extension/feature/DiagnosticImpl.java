package com.obvezo.core.extension.feature;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.Diagnostic;

/**
 * A message about a feature's settings or execution.
 */
@Copyright
public class DiagnosticImpl implements Diagnostic {

	private final Severity severity;
	private final String message;

	/**
	 * @param severity the severity
	 * @param message the localized message
	 */
	public DiagnosticImpl(Severity severity, String message) {
		// Both values are kept exactly as given. A null severity or message is returned unchanged.
		this.severity = severity;
		this.message = message;
	}

	/**
	 * @see Diagnostic#getSeverity()
	 */
	public Severity getSeverity() {
		return severity;
	}

	/**
	 * @see Diagnostic#getLocalizedMessage()
	 */
	public String getLocalizedMessage() {
		return message;
	}
}
