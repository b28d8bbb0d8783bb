package com.obvezo.framework.common.data.format;

import com.obvezo.copyright.Copyright;

/**
 * The format of strings.
 */
@Copyright
public interface StringFieldFormat extends FieldFormat {

	/**
	 * Returns the width.
	 * 
	 * @return the width
	 */
	int getWidth();

	/**
	 * Returns the alignment.
	 * 
	 * @return the alignment
	 */
	Enum<?> getAlignment();

	/**
	 * Tells whether the string is shown in hexadecimal.
	 * 
	 * @return true for hexadecimal
	 */
	boolean isHexRep();
}
