package com.obvezo.framework.common.extension.data;

import com.obvezo.copyright.Copyright;

/**
 * An operation that replaces the data model by a new data set.
 */
@Copyright
public interface ReplaceDataModel extends DataModelOperation {

	/**
	 * Returns the name of the new data set.
	 * 
	 * @return the data set name
	 */
	String getNewDatasetName();
}
