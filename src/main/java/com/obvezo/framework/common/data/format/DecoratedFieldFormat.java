package com.obvezo.framework.common.data.format;

import com.obvezo.copyright.Copyright;

/**
 * The format of numbers with prefixes and suffixes, such as currencies.
 */
@Copyright
public interface DecoratedFieldFormat extends FieldFormat {

	/**
	 * Returns the kind of decorated format.
	 * 
	 * @return the decorated format type
	 */
	Enum<?> getDecoratedFormatType();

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
	 * Returns the number of decimal places.
	 * 
	 * @return the decimal places
	 */
	int getDecimals();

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
	 * Returns the prefix of positive values.
	 * 
	 * @return the prefix
	 */
	String getPrefix();

	/**
	 * Returns the suffix of positive values.
	 * 
	 * @return the suffix
	 */
	String getSuffix();

	/**
	 * Returns the prefix of negative values.
	 * 
	 * @return the prefix
	 */
	String getNegativePrefix();

	/**
	 * Returns the suffix of negative values.
	 * 
	 * @return the suffix
	 */
	String getNegativeSuffix();

	/**
	 * Returns the identifier of a custom currency.
	 * 
	 * @return the currency identifier
	 */
	String getCustomCurrencyId();
}
