package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * An interactor: a channel to a running component of the import named by {@code context}.
 */
@Copyright
public class InteractorSpecification extends AbstractSpecificationElement {

	/**
	 * id identifies the interactor; context names the import whose running component it reaches.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id"), new StringProperty("context") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public InteractorSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		// Uses the id property defined above as this element's identifier.
		setIdentifierAttribute("id");
	}
}
