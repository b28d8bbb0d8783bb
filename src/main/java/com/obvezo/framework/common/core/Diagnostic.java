package com.obvezo.framework.common.core;

import com.obvezo.copyright.Copyright;

/**
 * A message of validation or execution.
 */
@Copyright
public interface Diagnostic {

	/**
	 * Severities of diagnostics.
	 */
	enum Severity {
		/** Information. */
		INFO,
		/** Warning. */
		WARN,
		/** Error. */
		ERROR,
		/** Severe error. */
		SEVERE
	}

	/**
	 * Returns the severity.
	 * 
	 * @return the severity
	 */
	Severity getSeverity();

	/**
	 * Returns the localized message.
	 * 
	 * @return the message
	 */
	String getLocalizedMessage();
}
