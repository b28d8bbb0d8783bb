package com.obvezo.framework.common.data.format;

import com.obvezo.copyright.Copyright;

/**
 * A field with a display format.
 */
@Copyright
public interface FormattedField {

	/**
	 * Returns the format of the field.
	 * 
	 * @return the format, or null if a shared format is used
	 */
	FieldFormat getFieldFormat();

	/**
	 * Returns the name of the shared format the field uses.
	 * 
	 * @return the name, or null
	 */
	String getSharedFormatName();
}
