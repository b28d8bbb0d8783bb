package com.obvezo.ui.common;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.framework.ui.common.ThrownElement;

/**
 * A specification element whose UI could not be built, with the reason.
 */
@Copyright
public class ThrownElementImpl implements ThrownElement {

	private final Throwable throwable;
	private final XMLElement element;

	/**
	 * Creates the record.
	 * 
	 * @param throwable the reason
	 * @param element the element that failed
	 */
	public ThrownElementImpl(Throwable throwable, XMLElement element) {
		this.throwable = throwable;
		this.element = element;
	}

	/**
	 * Names the element and the reason.
	 * 
	 * @return the description
	 */
	@Override
	public String toString() {
		// A null element prints as "?". A null throwable prints as "null", because string
		// concatenation turns a null reference into that text.
		return (element == null ? "?" : element.getElementName() + " " + element.getIdentifier()) + ": " + throwable;
	}
}
