package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * The value of one property in a preset.
 */
@Copyright
public class PresetValueSpecification extends AbstractSpecificationElement {

	/**
	 * value is declared as a plain string, whatever the type of the property it sets.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("property"),
			new StringProperty("value") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public PresetValueSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}
}
