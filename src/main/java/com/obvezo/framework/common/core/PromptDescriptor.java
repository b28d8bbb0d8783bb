package com.obvezo.framework.common.core;

import com.obvezo.copyright.Copyright;

/**
 * One value that a credential prompt asks for.
 */
@Copyright
public interface PromptDescriptor {

	/**
	 * Returns the key of the value (the property that receives it).
	 * 
	 * @return the key
	 */
	String getKey();

	/**
	 * Tells whether the value is context information rather than a user entry.
	 * 
	 * @return true for a context value
	 */
	boolean isContext();

	/**
	 * Returns the current value.
	 * 
	 * @return the value
	 */
	Object getValue();
}
