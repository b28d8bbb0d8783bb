/*
 * Declares the component element. The constructor registers one string attribute, id, then marks
 * id as the identifier. It then registers one singleton child group, Properties, so a component
 * carries its own property definitions.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A component of a module, with its properties.
 */
@Copyright
public class ComponentSpecification extends AbstractSpecificationElement {

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id") };

	/**
	 * This is a singleton group, so a component holds at most one Properties child.
	 */
	private static final ItemGroup[] SINGLETONS = { new Group("Properties") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ComponentSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		setIdentifierAttribute("id");
		defineSingletonElementGroups(SINGLETONS);
	}
}
