package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The output containers of a task.
 */
@Copyright
public class OutputsSpecification extends AbstractSpecificationElement {

	/**
	 * OutputContainer children repeat, one for each container. This element declares no
	 * attributes.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("OutputContainer") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public OutputsSpecification(SpecificationElement parent) {
		super(parent);
		defineMultipleElementGroups(MULTIPLES);
	}
}
