package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * Preset values of properties: the value of {@code modeProperty} selects a preset;
 * {@code customMode} is the mode in which the user sets the values.
 */
@Copyright
public class PresetPropertiesSpecification extends AbstractSpecificationElement {

	/**
	 * modeProperty names the property whose value selects a Preset child by that child's mode.
	 * customMode is the value meaning the user sets the values.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("modeProperty"),
			new StringProperty("customMode") };

	/**
	 * Preset children repeat, one for each mode.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("Preset") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public PresetPropertiesSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineMultipleElementGroups(MULTIPLES);
	}
}
