package com.obvezo.framework.common.core;

import com.obvezo.copyright.Copyright;

/**
 * Provides the descriptors of named values.
 */
@Copyright
public interface ValueDescriptorProvider {

	/**
	 * Returns the descriptor of a named value.
	 * 
	 * @param name the name
	 * @return the descriptor, or null if the name is unknown
	 */
	ValueDescriptor getPropertyValueDescriptor(String name);
}
