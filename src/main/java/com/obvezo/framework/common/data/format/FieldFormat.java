package com.obvezo.framework.common.data.format;

import com.obvezo.copyright.Copyright;

/**
 * The display format of field values.
 */
@Copyright
public interface FieldFormat {

	/**
	 * Returns the name of a shared format.
	 * 
	 * @return the name, or null
	 */
	String getName();
}
