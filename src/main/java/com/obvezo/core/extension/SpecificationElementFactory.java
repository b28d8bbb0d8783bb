package com.obvezo.core.extension;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.framework.common.extension.XMLElement;

/**
 * Creates the specification element that stands for an XML element name.
 */
@Copyright
public interface SpecificationElementFactory {

	/**
	 * Creates the element for a name.
	 * 
	 * @param elementName the XML element name
	 * @param parent the parent element, or {@code null} for a root
	 * @return the new element
	 * @throws PaswSpecificationException if the name stands for no element
	 */
	XMLElement newSpecificationElement(String elementName, XMLElement parent) throws PaswSpecificationException;
}
