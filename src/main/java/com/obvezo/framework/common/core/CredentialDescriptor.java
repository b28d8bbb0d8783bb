package com.obvezo.framework.common.core;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.specification.AbstractConditionSpec;

import java.util.List;

/**
 * A credential prompt of a feature: its title, its prompts and the condition under which it applies.
 */
@Copyright
public class CredentialDescriptor {

	private final String id;

	private final String titleResourceKey;

	private final List<PromptDescriptor> promptDescriptors;

	private final AbstractConditionSpec conditionSpec;

	/**
	 * Creates a credential descriptor.
	 * 
	 * @param id the identifier of the prompt screen
	 * @param titleResourceKey the resource key of the title
	 * @param promptDescriptors the prompts
	 * @param conditionSpec the condition under which the prompt applies, or null
	 */
	public CredentialDescriptor(String id, String titleResourceKey, List<PromptDescriptor> promptDescriptors,
			AbstractConditionSpec conditionSpec) {
		this.id = id;
		this.titleResourceKey = titleResourceKey;
		// The list is kept as passed, not copied. Later changes made by the caller show through
		// getPromptDescriptors, which hands out this same list.
		this.promptDescriptors = promptDescriptors;
		this.conditionSpec = conditionSpec;
	}

	/**
	 * Returns the identifier of the prompt screen.
	 * 
	 * @return the identifier
	 */
	public String getId() {
		return id;
	}

	/**
	 * Returns the resource key of the title.
	 * 
	 * @return the resource key
	 */
	public String getTitleResourceKey() {
		return titleResourceKey;
	}

	/**
	 * Returns the prompts.
	 * 
	 * @return the prompt descriptors
	 */
	public List<PromptDescriptor> getPromptDescriptors() {
		return promptDescriptors;
	}

	/**
	 * Returns the condition under which the prompt applies.
	 * 
	 * @return the condition, or null
	 */
	public AbstractConditionSpec getConditionSpec() {
		// Null when no condition was given. Callers must check for null before using the
		// condition.
		return conditionSpec;
	}
}
