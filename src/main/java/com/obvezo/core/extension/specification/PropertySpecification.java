package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.core.property.descriptor.StringListProperty;
import com.obvezo.core.property.descriptor.StringProperty;
import com.obvezo.framework.common.core.ValueType;

/**
 * A property of a feature or component. {@code valueType} is the spelling of a value type;
 * {@code values} lists the values of an enumerated property; {@code min} and {@code max} bound a number.
 */
@Copyright
public class PropertySpecification extends AbstractSpecificationElement {

	/**
	 * valueType defaults to the stored form of STRING and isList defaults to false, so a bare
	 * property holds a single string. min and max are kept as strings.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id"),
			new EnumProperty("valueType", StoredValueType.VALUES, StoredValueType.getStoredValueType(ValueType.STRING)),
			new BooleanProperty("isList", false), new StringProperty("defaultValue"),
			new StringProperty("defaultValueKey"), new StringProperty("resourceKey"),
			new StringListProperty("values"), new StringProperty("min"), new StringProperty("max") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public PropertySpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		// The id attribute identifies the property.
		setIdentifierAttribute("id");
	}
}
