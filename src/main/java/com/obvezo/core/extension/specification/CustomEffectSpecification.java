package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * The custom settings of a target effect list: a property and a sub-panel to edit it.
 */
@Copyright
public class CustomEffectSpecification extends AbstractSpecificationElement {

	/** The property. */
	public static final String PROPERTY = "property";

	/**
	 * Only the property name is kept here; getProperty reads it back through the same PROPERTY
	 * key.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(PROPERTY) };

	/**
	 * At most one PropertiesSubPanel child, holding the controls that edit the property.
	 */
	private static final ItemGroup[] SINGLETONS = { new Group("PropertiesSubPanel") };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public CustomEffectSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineSingletonElementGroups(SINGLETONS);
	}

	/**
	 * Returns the name of the property.
	 *
	 * @return name of the property
	 */
	public String getProperty() {
		return getStringAttribute(PROPERTY);
	}
}
