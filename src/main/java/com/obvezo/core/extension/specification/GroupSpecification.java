package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.EnumSetProperty;
import com.obvezo.core.property.descriptor.StringProperty;
import com.obvezo.framework.common.data.RoleType;

import java.util.List;

/**
 * Groups a data input by the fields of a property, or by the fields of the given roles.
 */
@Copyright
public class GroupSpecification extends AbstractSpecificationElement {

	/**
	 * property and roles are alternatives for choosing the grouping fields; roles take their
	 * choices from FieldRole.VALUES.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("property"),
			new EnumSetProperty("roles", FieldRole.VALUES) };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public GroupSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}

	/**
	 * Returns the roles of the grouping fields.
	 * 
	 * @return the roles, empty when none are given
	 */
	public List<RoleType> getRoleTypeList() {
		// Converted on each call; empty when the roles attribute is not given.
		return FieldSelectionProperties.getInstance().getRoleTypeList(getCollectionAttribute("roles"));
	}
}
