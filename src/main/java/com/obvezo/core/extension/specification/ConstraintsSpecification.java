package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The constraints of a validation; all must hold.
 */
@Copyright
public class ConstraintsSpecification extends AbstractSpecificationElement {

	/**
	 * Any number of Constraint children; per the class comment all of them must hold.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("Constraint") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ConstraintsSpecification(SpecificationElement parent) {
		super(parent);
		defineMultipleElementGroups(MULTIPLES);
	}
}
