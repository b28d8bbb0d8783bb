package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A message bundle of a package: {@code path} names the {@code .properties} file without its suffix.
 */
@Copyright
public class BundleSpecification extends AbstractSpecificationElement {

	/**
	 * path omits the .properties suffix: messages names messages.properties. type has no default.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("path"), new StringProperty("type") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public BundleSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}
}
