package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.session.SessionCallbackType;

import java.util.HashMap;
import java.util.Map;

/**
 * The response to a {@link PromptUserCallbackRequest}: the values the user entered, by prompt key. The feature
 * presets the values it knows; the application replaces them with what the user entered.
 */
@Copyright
public class PromptUserCallbackResponse extends SessionCallbackResponse {

	/**
	 * Starts as an empty map, not null, so a feature can put its preset values straight into the
	 * map returned by getPromptValues.
	 */
	private Map<String, Object> promptValues = new HashMap<String, Object>();

	/**
	 * Creates the response, with no values.
	 */
	public PromptUserCallbackResponse() {
		super(SessionCallbackType.prompt_user);
	}

	/**
	 * Returns the prompt values.
	 *
	 * @return the values by prompt key
	 */
	public Map<String, Object> getPromptValues() {
		return promptValues;
	}

	/**
	 * Sets the prompt values.
	 *
	 * @param promptValues the values by prompt key
	 */
	public void setPromptValues(Map<String, Object> promptValues) {
		// Replaces the map itself; passing null makes getPromptValues return null.
		this.promptValues = promptValues;
	}
}
