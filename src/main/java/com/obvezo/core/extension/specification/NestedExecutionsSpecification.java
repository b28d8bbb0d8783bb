package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The nested executions of a feature.
 */
@Copyright
public class NestedExecutionsSpecification extends AbstractSpecificationElement {

	/**
	 * Each NestedExecution child carries its own condition and its own components, and the
	 * children repeat.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("NestedExecution") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public NestedExecutionsSpecification(SpecificationElement parent) {
		super(parent);
		defineMultipleElementGroups(MULTIPLES);
	}
}
