package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.specification.AbstractConditionSpec;
import com.obvezo.framework.common.extension.runtime.DataInput;

import java.util.ArrayList;
import java.util.List;

/**
 * A data input of an execution. The template of a feature descriptor names the property (or the field roles)
 * giving the fields to group by; the task built by the feature holds the field names.
 */
@Copyright
public class DataInputImpl implements DataInput {

	private final boolean cacheEnabled;
	private final String property;
	private final List<String> groupFieldNames;
	/**
	 * The role list, condition and required field names stay null until their setters are called.
	 */
	private List<?> roleTypeList;
	private AbstractConditionSpec conditionSpec;
	private List<String> requiredFieldNames;

	/**
	 * A data input of a template.
	 * 
	 * @param cacheEnabled whether the data is cached
	 * @param property the property holding the fields to group by, or null
	 */
	public DataInputImpl(boolean cacheEnabled, String property) {
		this.cacheEnabled = cacheEnabled;
		this.property = property;
		// A template input starts with an empty list rather than null, so callers can always
		// iterate the group field names; for a template the fields are named by the property or
		// the roles instead.
		this.groupFieldNames = new ArrayList<String>();
	}

	/**
	 * A data input of a task.
	 * 
	 * @param cacheEnabled whether the data is cached
	 * @param groupFieldNames the fields to group by
	 */
	public DataInputImpl(boolean cacheEnabled, List<String> groupFieldNames) {
		this.cacheEnabled = cacheEnabled;
		// A task input never names a property. The caller's list is kept as passed, not copied, so
		// later changes to it show through here.
		this.property = null;
		this.groupFieldNames = groupFieldNames;
	}

	/**
	 * @see DataInput#isCacheEnabled()
	 */
	public boolean isCacheEnabled() {
		return cacheEnabled;
	}

	/**
	 * @return the property holding the fields to group by, or null
	 */
	public String getProperty() {
		return property;
	}

	/**
	 * @see DataInput#getGroupFieldNames()
	 */
	public List<String> getGroupFieldNames() {
		return groupFieldNames;
	}

	/**
	 * @return the roles (RoleType) of the fields to group by when no property is named, or null
	 */
	public List<?> getRoleTypeList() {
		return roleTypeList;
	}

	/**
	 * @param roleTypeList the roles (RoleType) of the fields to group by
	 */
	public void setRoleTypeList(List<?> roleTypeList) {
		this.roleTypeList = roleTypeList;
	}

	/**
	 * @return the condition of the data input, or null
	 */
	public AbstractConditionSpec getConditionSpec() {
		return conditionSpec;
	}

	/**
	 * @param conditionSpec the condition of the data input
	 */
	public void setConditionSpec(AbstractConditionSpec conditionSpec) {
		this.conditionSpec = conditionSpec;
	}

	/**
	 * @see DataInput#getRequiredFieldNames()
	 */
	public List<String> getRequiredFieldNames() {
		return requiredFieldNames;
	}

	/**
	 * @see DataInput#setRequiredFields(List)
	 */
	public void setRequiredFields(List<String> requiredFieldNames) {
		// The list is stored as passed, so later changes by the caller show through here.
		this.requiredFieldNames = requiredFieldNames;
	}
}
