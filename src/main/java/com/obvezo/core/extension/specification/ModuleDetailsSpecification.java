package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * The details of a module; its {@code id} identifies the module.
 */
@Copyright
public class ModuleDetailsSpecification extends AbstractSpecificationElement {

	/**
	 * id is the attribute that ModuleSpecification reads as the module's identifier. label,
	 * version and description play no part in identity.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id"), new StringProperty("label"),
			new StringProperty("version"), new StringProperty("description") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ModuleDetailsSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}
}
