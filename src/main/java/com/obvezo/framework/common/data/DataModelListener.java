package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

/**
 * Listens to changes of a data model.
 */
@Copyright
public interface DataModelListener {

	/**
	 * Called when the data model has changed.
	 * 
	 * @param event the event
	 */
	void dataModelChanged(DataModelEvent event);
}
