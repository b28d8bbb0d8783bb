package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * The condition under which a control needs a value, and the border title that marks it.
 */
@Copyright
public class RequiredSpecification extends AbstractSpecificationElement {

	/** The resource key of the border title. */
	public static final String BORDER_TITLE_KEY = "borderTitleKey";

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(BORDER_TITLE_KEY) };

	/**
	 * At most one condition element. The CONDITIONS group is shared with the selector, status and
	 * run elements, so they all accept the same condition kinds.
	 */
	private static final ItemGroup[] SINGLETONS = { AbstractConditionSpec.CONDITIONS };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public RequiredSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineSingletonElementGroups(SINGLETONS);
	}
}
