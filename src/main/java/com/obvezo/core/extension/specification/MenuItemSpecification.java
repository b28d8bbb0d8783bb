package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * An item of a toolbar menu, running an action.
 */
@Copyright
public class MenuItemSpecification extends AbstractUIElement {

	/** The id of the menu. */
	public static final String MENU_ID = "menuId";

	/** The id of the action. */
	public static final String ACTION = "action";

	/**
	 * menuId links the item to its menu, because a menu lists no items of its own. action names
	 * what the item runs.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(MENU_ID),
		new StringProperty(ACTION) };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public MenuItemSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(ResourceLookupProperties.getInstance().getDescriptors());
		defineProperties(PROPERTIES);
	}
}
