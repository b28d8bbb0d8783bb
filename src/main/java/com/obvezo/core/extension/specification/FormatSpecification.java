package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A message: the resource key of a {@link String#format(String, Object...)} pattern and its arguments.
 */
@Copyright
public class FormatSpecification extends AbstractSpecificationElement {

	/**
	 * textKey holds a resource key; the pattern text itself is not stored here.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("textKey") };

	/**
	 * Arg children supply the format arguments, all sharing one multiple group.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("Arg") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public FormatSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineMultipleElementGroups(MULTIPLES);
	}

	/**
	 * Returns the resource key of the pattern.
	 * 
	 * @return the key
	 */
	public String getTextKey() {
		// Returns the key, not the resolved pattern.
		return getStringAttribute("textKey");
	}
}
