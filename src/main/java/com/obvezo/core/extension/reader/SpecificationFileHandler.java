package com.obvezo.core.extension.reader;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.extension.SpecificationElementFactory;
import com.obvezo.core.extension.SpecificationRoot;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.util.Logger;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.resource.CFResUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds the element tree of a specification file from SAX events. Every XML element becomes the specification
 * element of the same name, every XML attribute one of its attributes; comments are kept on the element that
 * follows them. Errors are passed on as a {@link SAXException} that wraps the {@link PaswSpecificationException}.
 */
@Copyright
public class SpecificationFileHandler extends DefaultHandler implements LexicalHandler {

	private static final Logger logger = Logger.getLogger(SpecificationFileHandler.class);

	private static final String APPLICATION = "Application";

	private final SpecificationElementFactory factory;

	private final String ownerId;

	private final boolean validate;

	/**
	 * The head of the list is the innermost open element.
	 */
	private final LinkedList<XMLElement> stack = new LinkedList<XMLElement>();

	private final List<String> comments = new ArrayList<String>();

	private SpecificationRoot root;

	/** Depth inside a subtree that is skipped, 0 when reading. */
	private int skipDepth;

	private Locator locator;

	/**
	 * Creates a handler.
	 * 
	 * @param factory creates the elements
	 * @param ownerId the id of the host application: only its {@code Application} entry of an application extension
	 *            is read
	 * @param validate {@code true} for strict reading: unknown attributes are errors and each element is validated
	 */
	public SpecificationFileHandler(SpecificationElementFactory factory, String ownerId, boolean validate) {
		this.factory = factory;
		this.ownerId = ownerId;
		this.validate = validate;
	}

	/**
	 * Returns the root element read.
	 * 
	 * @return the root, or {@code null} if nothing was read
	 */
	public SpecificationRoot getSpecificationRoot() {
		return root;
	}

	@Override
	public void setDocumentLocator(Locator locator) {
		this.locator = locator;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
		// The namespace prefix is dropped, so "cf:Property" becomes "Property".
		String name = qName.substring(qName.indexOf(':') + 1);
		// A skipped subtree is counted by depth so that each matching endElement decrements it.
		// Comments before a skipped element are dropped, not moved to the next one.
		if (skipDepth > 0 || (APPLICATION.equals(name) && !isOwnApplication(atts.getValue("id")))) {
			skipDepth++;
			comments.clear();
			return;
		}
		try {
			XMLElement parent = stack.isEmpty() ? null : stack.getFirst();
			XMLElement element = factory.newSpecificationElement(name, parent);
			// The first element read must be a specification root.
			if (parent == null) {
				if (!(element instanceof SpecificationRoot)) {
					PaswSpecificationException.throwException("BAD_PRIMARY_ELEMENT", name, null);
				}
				root = (SpecificationRoot) element;
			}
			setAttributes((SpecificationElement) element, atts);
			// The version is checked only after the attributes are set, because it is one of them.
			if (parent == null && element.getAttribute("version") == null) {
				PaswSpecificationException.throwException("MISSING_VERSION", name, null);
			}
			if (parent != null) {
				((SpecificationElement) parent).addChildElement(element);
			}
			// Comments collected since the last element are attached to this one, then cleared.
			if (!comments.isEmpty()) {
				((SpecificationElement) element).setComments(comments.toArray(new String[comments.size()]));
				comments.clear();
			}
			stack.addFirst(element);
		} catch (PaswSpecificationException e) {
			throw fail(e);
		}
	}

	private boolean isOwnApplication(String id) {
		// A null or empty owner id matches no Application entry, so all of them are skipped.
		return ownerId != null && ownerId.length() > 0 && ownerId.equals(id);
	}

	private void setAttributes(SpecificationElement element, Attributes atts) throws PaswSpecificationException {
		for (int i = 0; i < atts.getLength(); i++) {
			String attName = atts.getQName(i);
			// Namespace declarations and xsi attributes are not attributes of the element.
			if (attName.equals("xmlns") || attName.startsWith("xmlns:") || attName.startsWith("xsi:")) {
				continue;
			}
			try {
				element.setAttribute(attName, atts.getValue(i));
			} catch (PaswSpecificationException e) {
				String detail = "<" + element.getElementName() + " " + attName + "=\"" + atts.getValue(i) + "\">";
				// In strict mode an unknown attribute aborts the read. Otherwise it is logged and
				// the next attribute is processed.
				if (validate) {
					PaswSpecificationException.throwException("UNKNOWN_PROPERTY_ERROR", detail, e);
				}
				logger.warn(CFResUtil.formatResString("IGNORING_UNKNOWN_PROPERTY", detail));
			}
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		if (skipDepth > 0) {
			skipDepth--;
			return;
		}
		// Validation runs at the end tag, when all children are attached.
		XMLElement element = stack.removeFirst();
		if (validate) {
			try {
				((SpecificationElement) element).validate();
			} catch (PaswSpecificationException e) {
				throw fail(e);
			}
		}
	}

	/*
	 * Logs where the error was found and wraps it for the parser.
	 */
	private SAXException fail(PaswSpecificationException e) {
		// The line is -1 when the parser gave no locator.
		logger.error("Specification error at line " + (locator != null ? locator.getLineNumber() : -1) + ": "
				+ e.getMessage());
		return new SAXException(e);
	}

	@Override
	public void warning(SAXParseException e) throws SAXException {
		logger.warn(e.getMessage());
	}

	@Override
	public void error(SAXParseException e) throws SAXException {
		// Recoverable parser errors abort the read as well.
		throw e;
	}

	@Override
	public void fatalError(SAXParseException e) throws SAXException {
		throw e;
	}

	@Override
	public void comment(char[] ch, int start, int length) throws SAXException {
		// Comments inside a skipped subtree are discarded.
		if (skipDepth == 0) {
			comments.add(new String(ch, start, length));
		}
	}

	@Override
	public void startDTD(String name, String publicId, String systemId) throws SAXException {
	}

	@Override
	public void endDTD() throws SAXException {
	}

	@Override
	public void startEntity(String name) throws SAXException {
	}

	@Override
	public void endEntity(String name) throws SAXException {
	}

	@Override
	public void startCDATA() throws SAXException {
	}

	@Override
	public void endCDATA() throws SAXException {
	}
}
