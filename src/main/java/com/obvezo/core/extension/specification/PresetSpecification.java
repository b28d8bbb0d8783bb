/*
 * Declares one preset of a preset-properties element: a mode string, which the value of that
 * element's modeProperty selects, and any number of PresetValue children, each giving one
 * property's value in that mode.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * The property values of one preset mode.
 */
@Copyright
public class PresetSpecification extends AbstractSpecificationElement {

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("mode") };

	/**
	 * Multiple group: a list of PresetValue children, not just one.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("PresetValue") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public PresetSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineMultipleElementGroups(MULTIPLES);
	}
}
