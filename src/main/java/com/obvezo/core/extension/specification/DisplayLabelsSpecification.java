package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The display labels of a feature; the last one whose condition holds is used.
 */
@Copyright
public class DisplayLabelsSpecification extends AbstractSpecificationElement {

	/**
	 * All DisplayLabel children share this one multiple group, which keeps them together for
	 * selection by condition.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("DisplayLabel") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public DisplayLabelsSpecification(SpecificationElement parent) {
		super(parent);
		defineMultipleElementGroups(MULTIPLES);
	}
}
