package com.obvezo.ui.swing.common.field;

import com.obvezo.copyright.Copyright;

import java.util.List;

/**
 * A control that holds fields.
 */
@Copyright
public interface FieldProvider {

	/**
	 * Returns the names of the fields the control holds now.
	 * 
	 * @return the field names
	 */
	List<String> getFieldNames();
}
