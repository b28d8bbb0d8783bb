package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The input containers of a task.
 */
@Copyright
public class InputsSpecification extends AbstractSpecificationElement {

	/**
	 * InputContainer children share one multiple group.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("InputContainer") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public InputsSpecification(SpecificationElement parent) {
		super(parent);
		defineMultipleElementGroups(MULTIPLES);
	}
}
