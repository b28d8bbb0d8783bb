package com.obvezo.framework.common.data.format;

import com.obvezo.copyright.Copyright;

/**
 * The format of times.
 */
@Copyright
public interface TimeFieldFormat extends FieldFormat {

	/**
	 * Returns the time pattern.
	 * 
	 * @return the time format type
	 */
	TimeFormatType getTimeFormatType();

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
	 * Returns the number of decimal places of seconds.
	 * 
	 * @return the decimal places
	 */
	int getDecimals();

	/**
	 * Returns the separator of the time units.
	 * 
	 * @return the separator
	 */
	Enum<?> getUnitsSeparator();

	/**
	 * Tells whether hours, minutes and seconds are padded with zeros.
	 * 
	 * @return true if padded
	 */
	boolean isPaddedHMS();
}
