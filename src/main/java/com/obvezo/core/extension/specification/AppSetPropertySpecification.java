package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A property whose reset value is taken from an application preference.
 */
@Copyright
public class AppSetPropertySpecification extends AbstractSpecificationElement {

	/**
	 * Neither descriptor gives a default value; both attributes are plain strings.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("propertyName"),
			new StringProperty("preferenceName") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public AppSetPropertySpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}

	/**
	 * Returns the property name.
	 * 
	 * @return the name
	 */
	public String getPropertyName() {
		// The property whose reset value comes from the preference named by preferenceName.
		return getStringAttribute("propertyName");
	}

	/**
	 * Returns the preference name.
	 * 
	 * @return the name
	 */
	public String getPreferenceName() {
		// The application preference that supplies the reset value of the property above.
		return getStringAttribute("preferenceName");
	}
}
