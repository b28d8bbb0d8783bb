package com.obvezo.core.property;

import com.obvezo.copyright.Copyright;

/**
 * A group of property descriptors that several elements define together.
 */
@Copyright
public interface PropertyGroup {

	/**
	 * Returns the descriptors of the group.
	 *
	 * @return the descriptors
	 */
	PropertyDescriptor[] getDescriptors();
}
