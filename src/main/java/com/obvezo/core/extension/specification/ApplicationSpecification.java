package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * The changes of one host application (its {@code id}) to the features of an extension.
 */
@Copyright
public class ApplicationSpecification extends AbstractSpecificationElement {

	/**
	 * id names the host application whose changes this element holds.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id") };

	/**
	 * A multiple group: one AppFeature child for each feature this application changes.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("AppFeature") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ApplicationSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineMultipleElementGroups(MULTIPLES);
	}
}
