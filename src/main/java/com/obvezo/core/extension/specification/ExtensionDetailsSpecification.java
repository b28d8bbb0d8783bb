package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * The details of an extension; its {@code id} identifies the extension.
 */
@Copyright
public class ExtensionDetailsSpecification extends AbstractSpecificationElement {

	/**
	 * All plain strings; id is the value ExtensionSpecification uses as the extension's
	 * identifier.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id"), new StringProperty("label"),
			new StringProperty("version"), new StringProperty("description"), new StringProperty("provider") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ExtensionDetailsSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}
}
