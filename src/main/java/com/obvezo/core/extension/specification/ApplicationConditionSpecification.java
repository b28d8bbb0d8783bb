package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A condition the host application evaluates, with arguments.
 */
@Copyright
public class ApplicationConditionSpecification extends AbstractConditionSpec {

	/**
	 * id names the condition as the host application knows it.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id") };

	/**
	 * A multiple group, so a condition may carry any number of Arg children.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("Arg") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ApplicationConditionSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineMultipleElementGroups(MULTIPLES);
	}

	/**
	 * Returns the id of the condition in the application.
	 * 
	 * @return the id
	 */
	public String getId() {
		return getStringAttribute("id");
	}
}
