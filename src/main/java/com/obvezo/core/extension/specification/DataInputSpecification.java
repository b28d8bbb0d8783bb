package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A data input of the task: caching, grouping, and the condition under which it applies.
 */
@Copyright
public class DataInputSpecification extends AbstractSpecificationElement {

	/**
	 * Cache, Group and the condition are singletons: a data input holds at most one of each.
	 */
	private static final ItemGroup[] SINGLETONS = { new Group("Cache"), new Group("Group"),
			AbstractConditionSpec.CONDITIONS };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public DataInputSpecification(SpecificationElement parent) {
		super(parent);
		defineSingletonElementGroups(SINGLETONS);
	}
}
