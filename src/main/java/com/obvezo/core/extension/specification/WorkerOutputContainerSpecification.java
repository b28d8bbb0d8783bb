package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * An output container of the workers of a distributed component.
 */
@Copyright
public class WorkerOutputContainerSpecification extends AbstractSpecificationElement {

	/**
	 * Two string attributes and no child groups. The writer emits each one only if it is
	 * explicitly set and non-empty.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id"),
			new StringProperty("containerName") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public WorkerOutputContainerSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}
}
