package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.IntegerProperty;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A list of tabs; <code>defaultTab</code> is the index of the tab selected first.
 */
@Copyright
public class TabsSpecification extends AbstractSpecificationElement {

	/**
	 * defaultTab has no default. id lets TabsInsertSpecification name these tabs through its
	 * tabsId.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id"), new IntegerProperty("defaultTab") };

	private static final ItemGroup[] MULTIPLES = { new Group("Tab") };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public TabsSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineMultipleElementGroups(MULTIPLES);
		setIdentifierAttribute("id");
	}
}
