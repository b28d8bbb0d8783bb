package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.core.property.descriptor.EnumSetProperty;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.framework.common.data.ValidValueType;

import java.util.List;

/**
 * Sets a property to the fields of the data model that have the given roles, storages and
 * measures. An empty list of roles, storages or measures does not restrict.
 */
@Copyright
public class FieldRoleToPropertySpecification extends PropertyTransformSpec {

	/**
	 * The three sets take their choices from the enums' VALUES arrays; validValue has a null
	 * default, so it stays unset unless given.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new EnumSetProperty("roles", FieldRole.VALUES),
			new EnumSetProperty("storage", FieldStorage.VALUES),
			new EnumSetProperty("measures", FieldMeasure.VALUES),
			new EnumProperty("validValue", FieldValidValue.VALUES, null) };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public FieldRoleToPropertySpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}

	/**
	 * Returns the roles of the fields.
	 * 
	 * @return the roles
	 */
	public List<RoleType> getRoleTypeList() {
		// Converted on each call, not cached; an empty roles attribute places no restriction on
		// roles.
		return FieldSelectionProperties.getInstance().getRoleTypeList(getCollectionAttribute("roles"));
	}

	/**
	 * Returns the storages of the fields.
	 * 
	 * @return the storages
	 */
	public List<StorageType> getStorageTypeList() {
		return FieldSelectionProperties.getInstance().getStorageTypeList(getCollectionAttribute("storage"));
	}

	/**
	 * Returns the measures of the fields.
	 * 
	 * @return the measures
	 */
	public List<MeasurementType> getMeasurementTypeList() {
		return FieldSelectionProperties.getInstance().getMeasurementTypeList(getCollectionAttribute("measures"));
	}

	/**
	 * Returns the valid value of the field that is used.
	 * 
	 * @return the valid value type, or {@code null}
	 */
	public ValidValueType getValidValueType() {
		// isAttributeSpecified is checked first, so the null default is never cast; an absent
		// attribute gives null.
		return isAttributeSpecified("validValue")
				? ((FieldValidValue) getEnumAttribute("validValue")).getValidValue() : null;
	}
}
