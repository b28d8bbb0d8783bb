package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringListProperty;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * The fields a component needs: {@code all} fields, the {@code input} fields, or the fields
 * {@code selected} in the properties {@code fieldProperties}.
 */
@Copyright
public class RequiredFieldsSpecification extends AbstractSpecificationElement {

	/**
	 * An unset mode means all. fieldProperties has no default and, per the class comment, matters
	 * for the selected mode.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("mode", "all"),
			new StringListProperty("fieldProperties") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public RequiredFieldsSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}
}
