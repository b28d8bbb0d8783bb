/*
 * Declares the catalog element of a specification. It registers three string attributes: the id,
 * the structure type and the key attribute. It then marks the id attribute as the element's
 * identifier.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A catalog of structured values that interactors exchange.
 */
@Copyright
public class CatalogSpecification extends AbstractSpecificationElement {

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id"),
			new StringProperty("structureType"), new StringProperty("keyAttribute") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public CatalogSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		// Only names an attribute that the line above has already defined.
		setIdentifierAttribute("id");
	}
}
