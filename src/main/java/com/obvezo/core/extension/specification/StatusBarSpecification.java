package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.EnumProperty;

/**
 * The status bar of a dialog, shown for the node type given by <code>type</code>.
 */
@Copyright
public class StatusBarSpecification extends AbstractSpecificationElement {

	/** The node type. */
	public static final String TYPE = "type";

	/**
	 * type reuses the icon node types and defaults to STANDARD_NODE.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new EnumProperty(TYPE, IconSpecification.Type.VALUES,
		IconSpecification.Type.STANDARD_NODE) };

	/**
	 * A status bar may hold several Status children.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("Status") };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public StatusBarSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineMultipleElementGroups(MULTIPLES);
	}
}
