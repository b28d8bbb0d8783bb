package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * The dialog of a node: a properties panel and/or tabs, with optional icons, status bar and toolbar controls.
 */
@Copyright
public class UserInterfaceSpecification extends AbstractSpecificationElement {

	/** The help link shown when no tab gives one. */
	public static final String HELP_LINK = "helpLink";

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(HELP_LINK) };

	/**
	 * Each singleton group allows at most one child of that kind. A dialog therefore has no more
	 * than one properties panel, tab set, icon set, status bar and controls element.
	 */
	private static final ItemGroup[] SINGLETONS = { new Group("PropertiesPanel"), new Group("Tabs"), new Group("Icons"),
		new Group("StatusBar"), new Group("Controls") };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public UserInterfaceSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineSingletonElementGroups(SINGLETONS);
	}
}
