package com.obvezo.core.extension;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.framework.common.extension.XMLElement;

import java.util.Iterator;

/**
 * An element of a specification: its attributes, its children by group, and its comments.
 */
@Copyright
public interface SpecificationElement extends XMLElement {

	/**
	 * Returns the identifier of the specification root this element belongs to.
	 * 
	 * @return the root identifier
	 */
	String getSpecificationRootID();

	/**
	 * Sets an attribute from its text.
	 * 
	 * @param name the attribute name
	 * @param value the attribute text
	 * @throws PaswSpecificationException if the attribute is unknown or its text is not valid
	 */
	void setAttribute(String name, String value) throws PaswSpecificationException;

	/**
	 * Tells whether this element has an identifier attribute.
	 * 
	 * @return {@code true} if it has one
	 */
	boolean hasIdentifierAttribute();

	/**
	 * Returns the number of attributes given explicitly.
	 * 
	 * @return the count
	 */
	int getSpecifiedAttributeCount();

	/**
	 * Returns the name of an attribute given explicitly.
	 * 
	 * @param index the position in the order the attributes were given
	 * @return the attribute name
	 */
	String getSpecifiedAttributeName(int index);

	/**
	 * Adds a child element to the group its name belongs to.
	 * 
	 * @param child the child
	 * @throws PaswSpecificationException if the child name belongs to no group, or a singleton group is full
	 */
	void addChildElement(XMLElement child) throws PaswSpecificationException;

	/**
	 * Returns the number of children in a group.
	 * 
	 * @param group the group
	 * @return the count
	 */
	int getChildElementCount(ItemGroup group);

	/**
	 * Returns the child of a singleton group.
	 * 
	 * @param group the group
	 * @return the child, or {@code null}
	 */
	XMLElement getChildElement(ItemGroup group);

	/**
	 * Returns the child of a group that has an identifier.
	 * 
	 * @param group the group
	 * @param id the identifier
	 * @return the child, or {@code null}
	 */
	XMLElement getChildElement(ItemGroup group, String id);

	/**
	 * Returns the children of a group.
	 * 
	 * @param group the group
	 * @return the children
	 */
	Iterator<XMLElement> getChildElements(ItemGroup group);

	/**
	 * Checks the element after it has been read.
	 * 
	 * @throws PaswSpecificationException if the element is not valid
	 */
	void validate() throws PaswSpecificationException;

	/**
	 * Sets the comments that precede the element in its file.
	 * 
	 * @param comments the comments
	 */
	void setComments(String[] comments);

	/**
	 * Returns the comments that precede the element in its file.
	 * 
	 * @return the comments, or {@code null}
	 */
	String[] getComments();
}
