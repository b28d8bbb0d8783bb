package com.obvezo.ui.swing.common.field;

import com.obvezo.copyright.Copyright;

import java.util.List;

/**
 * A control that holds fields for each of several properties.
 */
@Copyright
public interface MultiFieldProvider extends FieldProvider {

	/**
	 * Returns the names of the fields the control holds for a property.
	 * 
	 * @param property the property
	 * @return the field names
	 */
	List<String> getFieldNames(String property);
}
