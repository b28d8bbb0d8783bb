package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.IntegerProperty;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A tab inserted into the side bar {@code sidebarCtrlId} at {@code index} (-1 appends).
 */
@Copyright
public class SideBarControlInsertSpecification extends AbstractSpecificationElement {

	/**
	 * index defaults to -1, which appends. sidebarCtrlId has no default and names the target side
	 * bar.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("sidebarCtrlId"),
			new IntegerProperty("index", -1) };

	/**
	 * At most one Tab per insert element.
	 */
	private static final ItemGroup[] SINGLETONS = { new Group("Tab") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public SideBarControlInsertSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineSingletonElementGroups(SINGLETONS);
	}
}
