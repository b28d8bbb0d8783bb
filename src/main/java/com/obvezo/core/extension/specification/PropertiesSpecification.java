package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The properties of a feature or component, and the component properties a feature imports.
 */
@Copyright
public class PropertiesSpecification extends AbstractSpecificationElement {

	/**
	 * Own properties and imported ones are kept in two separate repeating groups.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("Property"), new Group("ImportProperties") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public PropertiesSpecification(SpecificationElement parent) {
		super(parent);
		defineMultipleElementGroups(MULTIPLES);
	}
}
