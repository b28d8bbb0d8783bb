package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * An output container: of the task ({@code outputId}, {@code targetContainer}) or of a component
 * ({@code id}, {@code containerName}).
 */
@Copyright
public class OutputContainerSpecification extends AbstractSpecificationElement {

	/**
	 * All four attributes are declared for both uses. Which pair is set tells a task container
	 * apart from a component container.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id"),
			new StringProperty("outputId"), new StringProperty("targetContainer"),
			new StringProperty("containerName") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public OutputContainerSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}
}
