package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The data inputs of a task.
 */
@Copyright
public class DataInputsSpecification extends AbstractSpecificationElement {

	/**
	 * DataInput is a multiple group, so every DataInput child of the element lands in it.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("DataInput") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public DataInputsSpecification(SpecificationElement parent) {
		super(parent);
		defineMultipleElementGroups(MULTIPLES);
	}
}
