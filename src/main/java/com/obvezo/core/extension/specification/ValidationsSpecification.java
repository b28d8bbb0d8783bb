package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The validations of a feature.
 */
@Copyright
public class ValidationsSpecification extends AbstractSpecificationElement {

	/**
	 * A multiple group, so any number of Validation children may appear, including none.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("Validation") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ValidationsSpecification(SpecificationElement parent) {
		super(parent);
		defineMultipleElementGroups(MULTIPLES);
	}
}
