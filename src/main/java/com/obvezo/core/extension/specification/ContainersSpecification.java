package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The containers of a feature.
 */
@Copyright
public class ContainersSpecification extends AbstractSpecificationElement {

	/**
	 * Any number of Container children, each identified by its name attribute.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("Container") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ContainersSpecification(SpecificationElement parent) {
		super(parent);
		defineMultipleElementGroups(MULTIPLES);
	}
}
