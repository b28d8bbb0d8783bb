package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringListProperty;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A credential: the properties that identify it and the properties the user is prompted for.
 */
@Copyright
public class CredentialSpecification extends AbstractSpecificationElement {

	/**
	 * The id property is the one setIdentifierAttribute names below, so renaming one means
	 * renaming the other.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id"),
			new StringProperty("resourceKey"), new StringListProperty("contextProperties"),
			new StringListProperty("promptedProperties") };

	/**
	 * Uses the shared CONDITIONS group, so getConditionSpecification can look the child up through
	 * the same group.
	 */
	private static final ItemGroup[] SINGLETONS = { AbstractConditionSpec.CONDITIONS };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public CredentialSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		setIdentifierAttribute("id");
		defineSingletonElementGroups(SINGLETONS);
	}

	/**
	 * Returns the condition of this element.
	 * 
	 * @return the condition, or {@code null}
	 */
	public AbstractConditionSpec getConditionSpecification() {
		// Null when no condition child is present; the cast relies on every CONDITIONS child being
		// an AbstractConditionSpec.
		return (AbstractConditionSpec) getChildElement(AbstractConditionSpec.CONDITIONS);
	}
}
