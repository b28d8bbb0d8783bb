package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The toolbar of a dialog: toolbar items and menus, and the items of the menus.
 */
@Copyright
public class ControlsSpecification extends AbstractSpecificationElement {

	/** The toolbar items and menus, in order. */
	public static final ItemGroup TOOLBAR_ITEMS = new Group(new String[] { "ToolbarItem", "Menu" });

	/** The menu items; each names its menu. */
	public static final ItemGroup MENU_ITEM = new Group("MenuItem");

	/**
	 * ToolbarItem and Menu share one group so their relative order is kept; MenuItem children sit
	 * apart, each naming its menu.
	 */
	private static final ItemGroup[] MULTIPLES = { TOOLBAR_ITEMS, MENU_ITEM };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public ControlsSpecification(SpecificationElement parent) {
		super(parent);
		defineMultipleElementGroups(MULTIPLES);
	}
}
