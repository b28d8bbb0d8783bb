package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A toolbar menu; its items are the menu items that name it.
 */
@Copyright
public class MenuSpecification extends ToolbarItemSpecification {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public MenuSpecification(SpecificationElement parent) {
		// Nothing is added to the toolbar item, since the items point to the menu through their
		// menuId.
		super(parent);
	}
}
