package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * Tests a container of the feature.
 */
@Copyright
public class ContainerConditionSpecification extends AbstractConditionSpec {

	/**
	 * listMode defaults to ALL and decides how the test applies when the container value is a
	 * list.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("container"),
			new StringProperty("op"), new StringProperty("value"),
			new EnumProperty("listMode", ListMode.VALUES, ListMode.ALL) };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ContainerConditionSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}

	/**
	 * Returns how the condition applies to list values.
	 * 
	 * @return the list mode
	 */
	public ListMode getListMode() {
		return (ListMode) getEnumAttribute("listMode");
	}
}
