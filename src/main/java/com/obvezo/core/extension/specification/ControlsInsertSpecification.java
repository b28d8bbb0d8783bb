package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * Toolbar items and menus added to a feature dialog.
 */
@Copyright
public class ControlsInsertSpecification extends AbstractSpecificationElement {

	/**
	 * One Controls child holds the toolbar items and menus this insert adds to the dialog.
	 */
	private static final ItemGroup[] SINGLETONS = { new Group("Controls") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ControlsInsertSpecification(SpecificationElement parent) {
		super(parent);
		defineSingletonElementGroups(SINGLETONS);
	}
}
