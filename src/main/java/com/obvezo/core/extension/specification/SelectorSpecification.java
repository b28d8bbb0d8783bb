package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * Chooses the panel <code>childId</code> of a selector panel: by its condition, or when the
 * selector panel's control has the value <code>controlValue</code>.
 */
@Copyright
public class SelectorSpecification extends AbstractSpecificationElement {

	/** The id of the panel shown. */
	public static final String CHILD_ID = "childId";

	/** The control value that shows the panel. */
	public static final String CONTROL_VALUE = "controlValue";

	/**
	 * Both are strings without defaults. Per the class comment, a selector may rely on its
	 * condition instead of controlValue.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(CHILD_ID),
		new StringProperty(CONTROL_VALUE) };

	/**
	 * At most one condition, taken from the shared CONDITIONS group.
	 */
	private static final ItemGroup[] SINGLETONS = { AbstractConditionSpec.CONDITIONS };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public SelectorSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineSingletonElementGroups(SINGLETONS);
	}
}
