package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.PaswException;

/**
 * An XML document could not be generated from the content given.
 */
@Copyright
public class DocumentContentException extends PaswException {

	/**
	 * Create an exception without a cause.
	 */
	public DocumentContentException() {
		super();
	}

	/**
	 * @param cause the cause
	 */
	public DocumentContentException(Exception cause) {
		// getExecutionXML wraps any failure while building the execution document in this type.
		super(cause);
	}
}
