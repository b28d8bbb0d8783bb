package com.obvezo.core.extension.feature;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.PromptDescriptor;

/**
 * A property the application prompts for (or passes as context) when credentials are asked for.
 */
@Copyright
public class PromptDescriptorImpl implements PromptDescriptor {

	private final String label;
	private final boolean context;
	private final String key;
	private final Object value;
	private final boolean encrypted;

	/**
	 * @param label the label of the prompt, may be null
	 * @param context true for a context property, false for a prompted one
	 * @param key the property name
	 * @param value the current value, may be null
	 * @param encrypted whether the value is an encrypted string
	 */
	public PromptDescriptorImpl(String label, Boolean context, String key, Object value, Boolean encrypted) {
		this.label = label;
		// A null context or encrypted argument fails here with NullPointerException when it is
		// unboxed, so callers must always pass both flags.
		this.context = context.booleanValue();
		this.key = key;
		this.value = value;
		this.encrypted = encrypted.booleanValue();
	}

	/**
	 * @see PromptDescriptor#getKey()
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @see PromptDescriptor#isContext()
	 */
	public boolean isContext() {
		return context;
	}

	/**
	 * @see PromptDescriptor#getValue()
	 */
	public Object getValue() {
		// May be null. It is returned exactly as stored, so an encrypted value comes back still
		// encrypted.
		return value;
	}
}
