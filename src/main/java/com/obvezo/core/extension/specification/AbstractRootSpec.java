package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.extension.SpecificationRoot;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.DoubleProperty;
import com.obvezo.framework.common.extension.XMLElement;

import java.net.URL;

/**
 * Common part of the specification roots: the {@code version} attribute, the owner location, and the root
 * identifier, which is an attribute of one child element.
 */
@Copyright
abstract class AbstractRootSpec extends AbstractSpecificationElement implements SpecificationRoot {

	/**
	 * The version attribute is read as a double, so a value like "1.2" is accepted.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new DoubleProperty("version") };

	private final String idElement;

	private final String idAttribute;

	private URL ownerLocation;

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element (none for a root)
	 * @param idElement the name of the child element that holds the root identifier
	 * @param idAttribute the attribute of that child that holds the root identifier
	 */
	AbstractRootSpec(SpecificationElement parent, String idElement, String idAttribute) {
		// A root normally passes null as its parent. This class overrides getSpecificationRootID,
		// so the parent chain is never climbed from here.
		super(parent);
		this.idElement = idElement;
		this.idAttribute = idAttribute;
		defineProperties(PROPERTIES);
	}

	@Override
	public String getSpecificationRootID() {
		// getChildElement(String) searches only singleton groups, so idElement must name a
		// singleton child. The result is null until that child has been added.
		XMLElement element = getChildElement(idElement);
		return element == null ? null : element.getStringAttribute(idAttribute);
	}

	@Override
	public void setOwnerLocation(URL url) {
		// Set from outside after construction. It is null until then.
		ownerLocation = url;
	}

	@Override
	public URL getOwnerLocation() {
		return ownerLocation;
	}
}
