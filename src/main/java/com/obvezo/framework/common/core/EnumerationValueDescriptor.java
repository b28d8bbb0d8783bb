package com.obvezo.framework.common.core;

import com.obvezo.copyright.Copyright;

/**
 * Describes a value that is one of a fixed set of <code>CFEnum</code> values.
 */
@Copyright
public interface EnumerationValueDescriptor extends ValueDescriptor {

	/**
	 * Returns the possible values.
	 * 
	 * @return the values
	 */
	Object[] getEnumValues();
}
