package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An element of a generated XML document.
 */
@Copyright
public class DocItem {

	private final Element element;

	/**
	 * @param element the DOM element
	 */
	public DocItem(Element element) {
		this.element = element;
	}

	/**
	 * @return the DOM element
	 */
	public Element getElement() {
		return element;
	}

	/**
	 * @return the tag name of the element
	 */
	public String getTag() {
		return element.getTagName();
	}

	/**
	 * @return the child elements
	 */
	public Iterator<DocItem> getItems() {
		return getItems(null);
	}

	/**
	 * @param tag the tag name, null for any
	 * @return the child elements with that tag name
	 */
	public Iterator<DocItem> getItems(String tag) {
		List<DocItem> items = new ArrayList<DocItem>();
		// Only direct children are visited, in document order; text, comment and other non-element
		// nodes are skipped.
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && (tag == null || tag.equals(((Element) node).getTagName()))) {
				items.add(new DocItem((Element) node));
			}
		}
		// The iterator runs over a list built at this call, so children added or removed later do
		// not show in it; each call makes new wrappers.
		return items.iterator();
	}

	/**
	 * @param name the attribute name
	 * @return true if the element has the attribute
	 */
	public boolean hasAttribute(String name) {
		return element.hasAttribute(name);
	}

	/**
	 * @param name the attribute name
	 * @return the attribute value
	 * @throws ItemContentException if the element has no such attribute
	 */
	public String getAttribute(String name) throws ItemContentException {
		// Checked first because the DOM getAttribute cannot tell a missing attribute from one
		// present with no value.
		if (!element.hasAttribute(name)) {
			throw new ItemContentException("Missing attribute " + name + " in " + getTag());
		}
		return element.getAttribute(name);
	}

	/**
	 * @param name the attribute name
	 * @return the attribute value as an integer
	 * @throws ItemContentException if the element has no such attribute or it is not an integer
	 */
	public int getIntegerAttribute(String name) throws ItemContentException {
		String value = getAttribute(name);
		try {
			// Surrounding spaces are allowed, so " 42 " gives 42; values outside the int range
			// fail like non-numbers.
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			throw new ItemContentException("Not an integer: " + name + "=" + value);
		}
	}

	/**
	 * @param name the attribute name
	 * @return true if the attribute value is "true"
	 * @throws ItemContentException if the element has no such attribute
	 */
	public boolean getBooleanAttribute(String name) throws ItemContentException {
		// Any value other than true, ignoring case, gives false without error, so "yes" or "1"
		// read as false.
		return Boolean.parseBoolean(getAttribute(name).trim());
	}
}
