package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.extension.runtime.PropertyTransform;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.DoubleProperty;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * Base of the property transforms of a property map. The element name gives the transform type:
 * {@code FieldRoleToProperty} is {@code fieldRoleTo}, {@code CopyProperty} is {@code copy}, and so on.
 */
@Copyright
public abstract class PropertyTransformSpec extends AbstractSpecificationElement {

	/**
	 * Every element name of a subclass must end with this suffix, because getTransformType cuts it
	 * off without checking.
	 */
	private static final String SUFFIX = "Property";

	/**
	 * factor defaults to 1.0.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("sourceProperty"),
			new StringProperty("targetProperty"), new StringProperty("overrideProperty"),
			new StringProperty("overrideValue"), new StringProperty("overrideAttribute"),
			new StringProperty("useRandomSeedProperty"), new StringProperty("useDataModelProperty"),
			new StringProperty("useDataModelValue"), new DoubleProperty("factor", 1.0) };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	protected PropertyTransformSpec(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}

	/**
	 * Returns the transform type named by the element.
	 * 
	 * @return the type
	 */
	public PropertyTransform.Type getTransformType() {
		String name = getElementName();
		// A name shorter than the suffix gives a negative index and throws. A name of exactly
		// Property leaves an empty string, so charAt(0) below throws.
		name = name.substring(0, name.length() - SUFFIX.length());
		// Only the first letter is lowercased: CopyProperty gives Copy, then copy. valueOf throws
		// IllegalArgumentException when no Type has that name.
		return PropertyTransform.Type.valueOf(Character.toLowerCase(name.charAt(0)) + name.substring(1));
	}
}
