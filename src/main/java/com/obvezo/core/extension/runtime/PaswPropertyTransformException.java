package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;

/**
 * A property transform failed to compute its value.
 */
@Copyright
public class PaswPropertyTransformException extends RuntimeException {

	/**
	 * @param cause the cause
	 */
	public PaswPropertyTransformException(Exception cause) {
		// Unchecked, so a failure inside computeValue reaches callers without being declared.
		super(cause);
	}
}
