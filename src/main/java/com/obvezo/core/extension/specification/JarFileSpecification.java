package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A class path archive of a package, at {@code path} relative to the package.
 */
@Copyright
public class JarFileSpecification extends AbstractSpecificationElement {

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("path") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public JarFileSpecification(SpecificationElement parent) {
		super(parent);
		// path is the only attribute declared here, and this element defines no child groups of
		// its own.
		defineProperties(PROPERTIES);
	}
}
