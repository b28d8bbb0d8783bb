package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * Imports the properties of the component imported as {@code context}.
 */
@Copyright
public class ImportPropertiesSpecification extends AbstractSpecificationElement {

	/**
	 * The only property is context, the name of the import whose properties are taken.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("context") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ImportPropertiesSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}
}
