package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * User interface parts an application inserts into a feature dialog.
 */
@Copyright
public class InsertUserInterfaceSpecification extends AbstractSpecificationElement {

	/**
	 * Four insert kinds, each in its own multiple group, so inserts of one kind stay apart from
	 * the others.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("TabsInsert"), new Group("SideBarControlInsert"),
			new Group("PropertiesPanelInsert"), new Group("ControlsInsert") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public InsertUserInterfaceSpecification(SpecificationElement parent) {
		super(parent);
		defineMultipleElementGroups(MULTIPLES);
	}
}
