package com.obvezo.framework.common.extension.spi;

import com.obvezo.copyright.Copyright;

/**
 * Thrown when the output data model of a feature cannot be built.
 */
@Copyright
public class PaswDataModelException extends RuntimeException {

	/**
	 * Fixed so that serialized instances stay readable when the class is recompiled.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates an exception with a message.
	 * 
	 * @param message the message
	 */
	public PaswDataModelException(String message) {
		super(message);
	}
}
