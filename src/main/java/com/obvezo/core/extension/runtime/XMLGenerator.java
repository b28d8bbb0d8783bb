package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.datamodel.Fields;
import com.obvezo.framework.common.extension.runtime.ExecutionTask;

import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base of the generators of XML documents (execution, data model, parameters, output). A document is built
 * with {@link #createDocument()}, then {@link #addElement} and {@link #addAttribute}.
 */
@Copyright
public abstract class XMLGenerator {

	/**
	 * The name of an element.
	 */
	public static final class ElementName {
		/**
		 * Separate wrapper types for element and attribute names let the compiler reject one
		 * passed where the other is expected.
		 */
		private final String name;

		/**
		 * @param name the element name
		 */
		public ElementName(String name) {
			this.name = name;
		}

		/**
		 * @return the element name
		 */
		@Override
		public String toString() {
			return name;
		}
	}

	/**
	 * The name of an attribute.
	 */
	public static final class AttributeName {
		private final String name;

		/**
		 * @param name the attribute name
		 */
		public AttributeName(String name) {
			this.name = name;
		}

		/**
		 * @return the attribute name
		 */
		@Override
		public String toString() {
			return name;
		}
	}

	/**
	 * @return the document type, the name of the root element
	 */
	public abstract String getDocumentType();

	/**
	 * @return the public id of the document type, or null
	 */
	public abstract String getDocumentTypePublicID();

	/**
	 * @return the system id of the document type, or null
	 */
	public abstract String getDocumentTypeSystemID();

	/**
	 * @return the namespace of the document, or null
	 */
	public abstract String getDefaultNamespaceName();

	/**
	 * Create a new document with its root element.
	 * 
	 * @return the root element
	 * @throws DocumentContentException if no document can be created
	 */
	public DocItem createDocument() throws DocumentContentException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// createElementNS keeps the namespace only on a namespace-aware document. addElement
			// reads the parent's namespace URI to place every child.
			factory.setNamespaceAware(true);
			Document document = factory.newDocumentBuilder().newDocument();
			// A null default namespace gives a root in no namespace. Every element added later
			// through addElement inherits that.
			Element root = document.createElementNS(getDefaultNamespaceName(), getDocumentType());
			document.appendChild(root);
			return new DocItem(root);
		} catch (Exception e) {
			// Any failure, for example a parser configuration error, reaches the caller only as
			// DocumentContentException.
			throw new DocumentContentException(e);
		}
	}

	/**
	 * Add a child element, in the document and namespace of the parent.
	 * 
	 * @param name the element name
	 * @param parent the parent element
	 * @return the new element
	 */
	public DocItem addElement(ElementName name, DocItem parent) {
		Element parentElement = parent.getElement();
		// Children take the parent's namespace, so a whole document built through addElement
		// shares the root's namespace.
		Element element = parentElement.getOwnerDocument().createElementNS(parentElement.getNamespaceURI(),
				name.toString());
		parentElement.appendChild(element);
		return new DocItem(element);
	}

	/**
	 * Add an attribute; nothing is added for a null value. The items of a collection are separated by spaces,
	 * other values are written with {@link #toString(Object)}.
	 * 
	 * @param name the attribute name
	 * @param value the value
	 * @param item the element
	 */
	public void addAttribute(AttributeName name, Object value, DocItem item) {
		// A null value leaves the attribute out entirely. An empty collection, by contrast, writes
		// an empty attribute.
		if (value == null) {
			return;
		}
		String text;
		if (value instanceof Collection) {
			StringBuilder builder = new StringBuilder();
			for (Object o : (Collection<?>) value) {
				// A space goes in only once the text is non-empty. So [null, "b"] gives "b", while
				// ["a", null, "b"] gives "a  b" with two spaces.
				if (builder.length() > 0) {
					builder.append(' ');
				}
				builder.append(toString(o));
			}
			text = builder.toString();
		} else {
			text = toString(value);
		}
		// setAttribute replaces any earlier value of the same name on the element.
		item.getElement().setAttribute(name.toString(), text);
	}

	/**
	 * Write the minimum framework version that the execution task requires.
	 * 
	 * @param task the execution task
	 * @param name the attribute name
	 * @param item the element
	 */
	public void addMimimumRequiredCFVersionAttribute(ExecutionTask task, AttributeName name, DocItem item) {
		// Other task implementations get no attribute. A null version from ExecutionTaskImpl also
		// writes nothing, because addAttribute skips nulls.
		if (task instanceof ExecutionTaskImpl) {
			addAttribute(name, ((ExecutionTaskImpl) task).getRequiredCFVersion(), item);
		}
	}

	/**
	 * The text of a value: empty for null, dates in the patterns of {@link Fields}.
	 * 
	 * @param value the value
	 * @return the text
	 */
	public String toString(Object value) {
		if (value == null) {
			return "";
		}
		if (value instanceof Date) {
			// java.sql.Date and java.sql.Time both extend java.util.Date, so they are tested
			// before falling back to the date-time pattern. java.sql.Timestamp takes that
			// fallback.
			String pattern = (value instanceof java.sql.Date) ? Fields.DATE_PATTERN
					: (value instanceof java.sql.Time) ? Fields.TIME_PATTERN : Fields.DATE_TIME_PATTERN;
			// A new formatter on each call, because SimpleDateFormat is not thread-safe. It uses
			// the default time zone and locale.
			return new SimpleDateFormat(pattern).format((Date) value);
		}
		return value.toString();
	}

	/**
	 * Serialize an element as XML text (UTF-8), with the document type of the generator when it has one.
	 * 
	 * @param generator the generator of the element
	 * @param element the element
	 * @return the XML text
	 * @throws DocumentContentException if the element cannot be serialized
	 */
	public static String writeXMLString(XMLGenerator generator, Element element) throws DocumentContentException {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			// This names the encoding in the XML declaration. The result is a Java string, so
			// whoever turns it into bytes must use UTF-8 for the declaration to hold.
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			// The public id is written only alongside a system id, because the transformer ignores
			// doctype-public when doctype-system is absent.
			if (generator.getDocumentTypeSystemID() != null) {
				transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, generator.getDocumentTypeSystemID());
				if (generator.getDocumentTypePublicID() != null) {
					transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, generator.getDocumentTypePublicID());
				}
			}
			StringWriter writer = new StringWriter();
			// Only the given element and its subtree are written, not the whole owner document.
			transformer.transform(new DOMSource(element), new StreamResult(writer));
			return writer.toString();
		} catch (Exception e) {
			throw new DocumentContentException(e);
		}
	}
}
