package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The property transforms of a component.
 */
@Copyright
public class PropertyMapSpecification extends AbstractSpecificationElement {

	/** The property transforms. */
	public static final ItemGroup TRANSFORMS = new Group("FieldRoleToProperty", "CopyProperty", "OverrideProperty",
			"AsListProperty", "ScaleProperty", "OverrideAttributeProperty");

	/**
	 * Every name in TRANSFORMS must end in Property, because getTransformType strips that suffix.
	 * For example, FieldRoleToProperty becomes fieldRoleTo.
	 */
	private static final ItemGroup[] MULTIPLES = { TRANSFORMS };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public PropertyMapSpecification(SpecificationElement parent) {
		super(parent);
		defineMultipleElementGroups(MULTIPLES);
	}
}
