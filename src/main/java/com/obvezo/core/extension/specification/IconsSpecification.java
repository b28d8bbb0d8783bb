package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The icons of a dialog; the one whose type matches the node type is shown.
 */
@Copyright
public class IconsSpecification extends AbstractSpecificationElement {

	/**
	 * Icon children share one multiple group; the one matching the node type is shown.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("Icon") };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public IconsSpecification(SpecificationElement parent) {
		super(parent);
		defineMultipleElementGroups(MULTIPLES);
	}
}
