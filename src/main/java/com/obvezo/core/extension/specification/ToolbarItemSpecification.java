package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * An item of a dialog's toolbar: a button that runs an action or opens a sub-panel.
 */
@Copyright
public class ToolbarItemSpecification extends AbstractUIElement {

	/** Where the item goes in the toolbar. */
	public static final String PANEL_LOCATION = "panelLocation";

	/** The id of the action. */
	public static final String ACTION = "action";

	/** The path of the icon image. */
	public static final String IMAGE_PATH = "imagePath";

	/**
	 * These are the attribute names that getPanelLocation and the writer read, so renaming a
	 * constant changes the attribute name itself.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(PANEL_LOCATION),
		new StringProperty(ACTION), new StringProperty(IMAGE_PATH) };

	/**
	 * A singleton group, so the item has at most one PropertiesSubPanel child.
	 */
	private static final ItemGroup[] SINGLETONS = { new Group("PropertiesSubPanel") };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public ToolbarItemSpecification(SpecificationElement parent) {
		super(parent);
		// The shared resource-lookup descriptors are defined first, then this item's own three
		// properties.
		defineProperties(ResourceLookupProperties.getInstance().getDescriptors());
		defineProperties(PROPERTIES);
		defineSingletonElementGroups(SINGLETONS);
	}

	/**
	 * Returns the location of the item in the toolbar.
	 *
	 * @return location of the item in the toolbar
	 */
	public String getPanelLocation() {
		return getStringAttribute(PANEL_LOCATION);
	}
}
