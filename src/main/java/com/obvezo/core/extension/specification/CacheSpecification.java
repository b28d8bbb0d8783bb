package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;

/**
 * Whether a data input is cached.
 */
@Copyright
public class CacheSpecification extends AbstractSpecificationElement {

	/**
	 * Caching is off unless the value attribute is given as true.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new BooleanProperty("value", false) };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public CacheSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}
}
