package com.obvezo.framework.common.extension;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.CFEnum;

import java.util.Iterator;
import java.util.List;

/**
 * The read view of an element of a specification.
 */
@Copyright
public interface XMLElement {

	/**
	 * Returns the name of the element.
	 * 
	 * @return the element name
	 */
	String getElementName();

	/**
	 * Returns the name of the identifying attribute.
	 * 
	 * @return the attribute name, or null
	 */
	String getIdentifierAttribute();

	/**
	 * Returns the identifier of the element.
	 * 
	 * @return the identifier, or null
	 */
	String getIdentifier();

	/**
	 * Tells whether the element has an identifier.
	 * 
	 * @return true if it has one
	 */
	boolean hasIdentifier();

	/**
	 * Returns the typed value of an attribute.
	 * 
	 * @param name the attribute name
	 * @return the value, or null
	 */
	Object getAttribute(String name);

	/**
	 * Tells whether an attribute is given in the specification.
	 * 
	 * @param name the attribute name
	 * @return true if specified
	 */
	boolean isAttributeSpecified(String name);

	/**
	 * Returns a text attribute.
	 * 
	 * @param name the attribute name
	 * @return the value, or null
	 */
	String getStringAttribute(String name);

	/**
	 * Returns a boolean attribute.
	 * 
	 * @param name the attribute name
	 * @return the value, or null
	 */
	Boolean getBooleanAttribute(String name);

	/**
	 * Returns an integer attribute.
	 * 
	 * @param name the attribute name
	 * @return the value, or null
	 */
	Integer getIntegerAttribute(String name);

	/**
	 * Returns a real attribute.
	 * 
	 * @param name the attribute name
	 * @return the value, or null
	 */
	Double getDoubleAttribute(String name);

	/**
	 * Returns an enumerated attribute.
	 * 
	 * @param name the attribute name
	 * @return the value, or null
	 */
	CFEnum getEnumAttribute(String name);

	/**
	 * Returns the child element of a name.
	 * 
	 * @param name the element name
	 * @return the child, or null
	 */
	XMLElement getChildElement(String name);

	/**
	 * Returns the element at the end of a path of element names.
	 * 
	 * @param path the element names
	 * @return the element, or null
	 */
	XMLElement getChildElement(String[] path);

	/**
	 * Returns the child elements of a name.
	 * 
	 * @param name the element name
	 * @return the children
	 */
	Iterator<XMLElement> getChildElements(String name);

	/**
	 * Returns the elements at the end of a path of element names.
	 * 
	 * @param path the element names
	 * @return the elements
	 */
	Iterator<XMLElement> getChildElements(String[] path);

	/**
	 * Returns the number of child elements of a name.
	 * 
	 * @param name the element name
	 * @return the count
	 */
	int getChildElementCount(String name);

	/**
	 * Returns the parent element.
	 * 
	 * @return the parent, or null for a root
	 */
	XMLElement getParentElement();

	/**
	 * Returns the elements from the root down to this element.
	 * 
	 * @return the path
	 */
	XMLElement[] getPathToRoot();

	/**
	 * Finds an element of this name and identifier in this element and its descendants.
	 * 
	 * @param elementName the element name
	 * @param identifier the identifier
	 * @return the element, or null
	 */
	XMLElement findElement(String elementName, String identifier);

	/**
	 * Finds the elements of a name in this element and its descendants.
	 * 
	 * @param elementName the element name
	 * @return the elements
	 */
	Iterator<XMLElement> findElements(String elementName);

	/**
	 * Tells whether this element or a descendant has the name.
	 * 
	 * @param elementName the element name
	 * @return true if found
	 */
	boolean hasXMLElement(String elementName);

	/**
	 * Adds the elements of a name in this element and its descendants to a list.
	 * 
	 * @param elementName the element name
	 * @param elements the list to add to
	 */
	void collectElements(String elementName, List<XMLElement> elements);
}
