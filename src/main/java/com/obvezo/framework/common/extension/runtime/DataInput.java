package com.obvezo.framework.common.extension.runtime;

import com.obvezo.copyright.Copyright;

import java.util.List;

/**
 * The data an execution reads.
 */
@Copyright
public interface DataInput {

	/**
	 * Sets the fields the execution needs.
	 * 
	 * @param fields the field names
	 */
	void setRequiredFields(List<String> fields);

	/**
	 * Tells whether the input is cached.
	 * 
	 * @return true if cached
	 */
	boolean isCacheEnabled();

	/**
	 * Returns the names of the fields the input is grouped by.
	 * 
	 * @return the field names
	 */
	List<String> getGroupFieldNames();

	/**
	 * Returns the names of the fields the execution needs.
	 * 
	 * @return the field names, or null for none
	 */
	List<String> getRequiredFieldNames();
}
