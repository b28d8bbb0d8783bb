package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.framework.common.core.CFEnum;

/**
 * A panel of tabs, shown as tabs or as a side bar.
 */
@Copyright
public class TabbedPanelSpecification extends AbstractUIElement {

	/** How the tabs are shown. */
	public static final String STYLE = "style";

	/**
	 * style defaults to tabs.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new EnumProperty(STYLE, Style.VALUES, Style.TABS) };

	/**
	 * At most one Tabs child.
	 */
	private static final ItemGroup[] SINGLETONS = { new Group("Tabs") };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public TabbedPanelSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineSingletonElementGroups(SINGLETONS);
	}

	/**
	 * How the tabs are shown.
	 */
	public static class Style extends CFEnum {

		private static int count = 0;

		/** As tabs. */
		public static final Style TABS = new Style("tabs");

		/** As a side bar. */
		public static final Style SIDEBAR = new Style("sidebar");

		/** All values. */
		public static final Style[] VALUES = { TABS, SIDEBAR };

		private Style(String key) {
			// Ordinals follow declaration order: TABS is 0 and SIDEBAR is 1. A new value takes the
			// next ordinal and also belongs at the end of VALUES.
			super(count++, key);
		}
	}
}
