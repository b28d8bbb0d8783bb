package com.obvezo.core.extension.exception;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.PaswException;
import com.obvezo.resource.CFResUtil;

/**
 * Thrown when a module or extension specification is wrong or cannot be loaded.
 */
@Copyright
public class PaswSpecificationException extends PaswException {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an exception without a message.
	 */
	public PaswSpecificationException() {
		super();
	}

	/**
	 * Creates an exception with a message.
	 *
	 * @param detail the message
	 */
	public PaswSpecificationException(String detail) {
		super(detail);
	}

	/**
	 * Creates an exception caused by another one.
	 *
	 * @param cause the cause
	 */
	public PaswSpecificationException(Throwable cause) {
		super(cause);
	}

	/**
	 * Creates an exception with a message and a cause.
	 *
	 * @param detail the message
	 * @param cause the cause
	 */
	public PaswSpecificationException(String detail, Throwable cause) {
		super(detail, cause);
	}

	/**
	 * Throws an exception whose message is the core message of a resource key, formatted with a detail.
	 *
	 * @param resourceKey the key of the message in the core resources
	 * @param detail the detail put into the message
	 * @param cause the cause, or null
	 * @throws PaswSpecificationException always
	 */
	public static void throwException(String resourceKey, String detail, Throwable cause)
			throws PaswSpecificationException {
		// The message is the core resource text for resourceKey, formatted with detail as its only
		// argument. The method always throws, but the compiler does not know that, so a caller may
		// still need a return or throw after the call.
		throw new PaswSpecificationException(CFResUtil.formatResString(resourceKey, detail), cause);
	}
}
