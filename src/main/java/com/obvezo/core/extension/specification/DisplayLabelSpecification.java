package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;

/**
 * A display label of a feature and the condition under which it is used.
 */
@Copyright
public class DisplayLabelSpecification extends AbstractSpecificationElement {

	/**
	 * postTargetNamesFormat is false when the attribute is absent.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new BooleanProperty("postTargetNamesFormat", false) };

	/**
	 * At most one condition and one Format child; the condition decides whether this label can be
	 * picked.
	 */
	private static final ItemGroup[] SINGLETONS = { AbstractConditionSpec.CONDITIONS, new Group("Format") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public DisplayLabelSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineSingletonElementGroups(SINGLETONS);
	}

	/**
	 * Returns the condition of this element.
	 * 
	 * @return the condition, or {@code null}
	 */
	public AbstractConditionSpec getConditionSpecification() {
		// Null when no condition is given; this is the same group as the SINGLETONS entry above.
		return (AbstractConditionSpec) getChildElement(AbstractConditionSpec.CONDITIONS);
	}
}
