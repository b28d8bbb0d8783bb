package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

/**
 * Provides a data model and reports its changes.
 */
@Copyright
public interface DataModelProvider {

	/**
	 * Returns the data model.
	 * 
	 * @return the data model
	 */
	DataModel getDataModel();

	/**
	 * Adds a listener to changes of the data model.
	 * 
	 * @param listener the listener
	 */
	void addDataModelListener(DataModelListener listener);

	/**
	 * Removes a listener.
	 * 
	 * @param listener the listener
	 */
	void removeDataModelListener(DataModelListener listener);
}
