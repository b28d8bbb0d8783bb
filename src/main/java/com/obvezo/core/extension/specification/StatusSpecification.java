package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * One status of a status bar: a text and an icon, shown while its condition holds.
 */
@Copyright
public class StatusSpecification extends AbstractSpecificationElement {

	/** The path of the icon image. */
	public static final String IMAGE_PATH = "imagePath";

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(IMAGE_PATH) };

	/**
	 * At most one condition, taken from the shared CONDITIONS group.
	 */
	private static final ItemGroup[] SINGLETONS = { AbstractConditionSpec.CONDITIONS };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public StatusSpecification(SpecificationElement parent) {
		super(parent);
		// resourceKey comes from the same shared descriptor array that StaticText and Tab use.
		defineProperties(ResourceLookupProperties.getInstance().getDescriptors());
		defineProperties(PROPERTIES);
		defineSingletonElementGroups(SINGLETONS);
	}
}
