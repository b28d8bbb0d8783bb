package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

/**
 * Selects fields.
 */
@Copyright
public interface FieldFilter {

	/**
	 * Tells whether a field is selected.
	 * 
	 * @param field the field
	 * @return true if the field is included
	 */
	boolean include(Field field);
}
