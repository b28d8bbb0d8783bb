package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A group of check boxes; the property holds the values of the checked boxes.
 */
@Copyright
public class CheckBoxGroupControlSpecification extends AbstractSingleControlSpec {

	/**
	 * The CheckBox children; the property holds the values of those that are checked.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("CheckBox") };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public CheckBoxGroupControlSpecification(SpecificationElement parent) {
		super(parent);
		// Takes the shared button group attributes before adding its CheckBox children.
		defineProperties(ButtonGroupProperties.getInstance().getDescriptors());
		defineMultipleElementGroups(MULTIPLES);
	}
}
