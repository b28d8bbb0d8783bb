package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The actions of an extension.
 */
@Copyright
public class ActionsSpecification extends AbstractSpecificationElement {

	/**
	 * Action children may repeat, unlike the singleton groups of dialog elements. This element
	 * defines no attributes.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("Action") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ActionsSpecification(SpecificationElement parent) {
		super(parent);
		defineMultipleElementGroups(MULTIPLES);
	}
}
