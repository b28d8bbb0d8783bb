package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * An input container: of the task ({@code id}, {@code sourceContainer}) or of a component
 * ({@code id}, {@code containerName}, {@code inputId}).
 */
@Copyright
public class InputContainerSpecification extends AbstractSpecificationElement {

	/**
	 * All four properties are defined for both kinds; nothing here checks that only the pair
	 * matching the task or component case is given.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id"),
			new StringProperty("sourceContainer"), new StringProperty("containerName"),
			new StringProperty("inputId") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public InputContainerSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}
}
