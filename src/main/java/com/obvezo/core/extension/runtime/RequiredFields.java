package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.specification.AbstractConditionSpec;

import java.util.List;

/**
 * The fields an operation requires: all of them, those of the input, or those selected in component properties.
 */
@Copyright
public class RequiredFields {

	/**
	 * Which fields are required.
	 */
	public enum Mode {
		/** all fields */
		ALL,
		/** the fields of the input */
		INPUT,
		/** the fields named by component properties */
		SELECTED
	}

	/**
	 * Which of the other two fields apply depends on the mode. The list and the condition are
	 * stored as given, with no copy and no null check.
	 */
	private final Mode mode;
	private final List<String> fieldProviderProperties;
	private final AbstractConditionSpec condition;

	/**
	 * @param mode which fields are required
	 * @param fieldProviderProperties the component properties naming the fields (SELECTED)
	 * @param condition the condition, or null
	 */
	public RequiredFields(Mode mode, List<String> fieldProviderProperties, AbstractConditionSpec condition) {
		// A null condition is accepted and returned as is by getCondition.
		this.mode = mode;
		this.fieldProviderProperties = fieldProviderProperties;
		this.condition = condition;
	}

	/**
	 * @return which fields are required
	 */
	public Mode getMode() {
		return mode;
	}

	/**
	 * @return the component properties naming the fields
	 */
	public List<String> getFieldProviderProperties() {
		return fieldProviderProperties;
	}

	/**
	 * @return the condition, or null
	 */
	public AbstractConditionSpec getCondition() {
		return condition;
	}
}
