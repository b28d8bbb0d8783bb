package com.obvezo.framework.common.data.format;

import com.obvezo.copyright.Copyright;

/**
 * The format of numbers.
 */
@Copyright
public interface NumberFieldFormat extends FieldFormat {

	/**
	 * Returns the kind of number format.
	 * 
	 * @return the number format type
	 */
	Enum<?> getNumberFormatType();

	/**
	 * Returns the decimal symbol.
	 * 
	 * @return the decimal symbol
	 */
	Enum<?> getDecimalSymbol();

	/**
	 * Returns the grouping symbol.
	 * 
	 * @return the grouping symbol
	 */
	Enum<?> getGroupingSymbol();

	/**
	 * Returns the alignment.
	 * 
	 * @return the alignment
	 */
	Enum<?> getAlignment();

	/**
	 * Returns the width.
	 * 
	 * @return the width
	 */
	int getWidth();

	/**
	 * Returns the number of decimal places.
	 * 
	 * @return the decimal places
	 */
	int getDecimals();
}
