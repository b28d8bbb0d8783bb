package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * Names the extension file ({@code name} + ".xml") an application extension applies to.
 */
@Copyright
public class ExtensionNameSpecification extends AbstractSpecificationElement {

	/**
	 * The name excludes the ".xml" suffix; for example, the name "sample" refers to sample.xml.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("name") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ExtensionNameSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}
}
