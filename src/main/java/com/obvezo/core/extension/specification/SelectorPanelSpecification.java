package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A panel that shows one of its panels, chosen by its selectors.
 */
@Copyright
public class SelectorPanelSpecification extends AbstractUIElement {

	/** The control whose value the selectors compare with. */
	public static final String CONTROL = "control";

	/** The selectors. */
	public static final ItemGroup SELECTORS = new Group("Selector");

	/** The panels; each must have an id. */
	public static final ItemGroup PANELS = new Group(new String[] { "PropertiesPanel", "ManagedPanel",
		"FieldAllocatorPanel", "ModelViewerPanel" });

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(CONTROL) };

	/**
	 * Each selector's childId must match the id of one of these panels. SelectorPanel is not in
	 * PANELS, so selector panels do not nest directly.
	 */
	private static final ItemGroup[] MULTIPLES = { SELECTORS, PANELS };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public SelectorPanelSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineMultipleElementGroups(MULTIPLES);
	}
}
