package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * One tab of a tabbed panel, holding one panel.
 */
@Copyright
public class TabSpecification extends AbstractUIElement {

	/** The help link of the tab. */
	public static final String HELP_LINK = "helpLink";

	/** The panel of the tab. */
	public static final ItemGroup PANELS = new Group(new String[] { "PropertiesPanel", "ManagedPanel",
		"FieldAllocatorPanel", "ModelViewerPanel", "SelectorPanel" });

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(HELP_LINK) };

	/**
	 * At most one panel per tab. Unlike SelectorPanelSpecification.PANELS, this list admits a
	 * SelectorPanel.
	 */
	private static final ItemGroup[] SINGLETONS = { PANELS };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public TabSpecification(SpecificationElement parent) {
		super(parent);
		// resourceKey gives the tab label and uses the same descriptor array as StaticText and
		// Status.
		defineProperties(ResourceLookupProperties.getInstance().getDescriptors());
		defineProperties(PROPERTIES);
		defineSingletonElementGroups(SINGLETONS);
	}
}
