package com.obvezo.framework.common.data.format;

import com.obvezo.copyright.Copyright;

/**
 * The format of dates.
 */
@Copyright
public interface DateFieldFormat extends FieldFormat {

	/**
	 * Returns the date pattern.
	 * 
	 * @return the date format type
	 */
	DateFormatType getDateFormatType();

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
	 * Tells whether month and day names are localized.
	 * 
	 * @return true for local names
	 */
	boolean isNamesLocal();

	/**
	 * Tells whether years have two digits.
	 * 
	 * @return true for two-digit years
	 */
	boolean isTwoDigitYear();

	/**
	 * Returns the separator of the date units.
	 * 
	 * @return the separator
	 */
	Enum<?> getUnitsSeparator();

	/**
	 * Returns the format of the time part.
	 * 
	 * @return the time format, or null for dates only
	 */
	TimeFieldFormat getTimeFieldFormat();
}
