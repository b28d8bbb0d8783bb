package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;

/**
 * An element of a generated XML document lacks the content asked for.
 */
@Copyright
public class ItemContentException extends Exception {

	/**
	 * @param message the message
	 */
	public ItemContentException(String message) {
		// Checked, so every caller reading a generated item must handle or declare it.
		super(message);
	}
}
