package com.obvezo.framework.common.core;

import com.obvezo.copyright.Copyright;

/**
 * Base of the type-safe enumerations of specification values. Each constant has a key, the text that stands for it
 * in specification files and resource keys.
 */
@Copyright
public abstract class CFEnum {

	private final int ordinal;

	private final String key;

	/**
	 * Creates a constant.
	 * 
	 * @param ordinal the position of the constant in its type
	 * @param key the key of the constant
	 */
	protected CFEnum(int ordinal, String key) {
		this.ordinal = ordinal;
		this.key = key;
	}

	/**
	 * Returns the key of the constant.
	 * 
	 * @return the key
	 */
	public String getLabel() {
		return key;
	}

	/**
	 * Returns the key of the constant.
	 * 
	 * @return the key
	 */
	@Override
	public String toString() {
		// Returns the key rather than the class name, so a constant that is printed or
		// concatenated gives the same text as getLabel.
		return key;
	}
}
