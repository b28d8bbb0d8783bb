package com.obvezo.framework.common.extension.data;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.data.DataModel;

/**
 * The response that carries a data model built by the host.
 */
@Copyright
public interface DataModelResponse {

	/**
	 * Sets the output data model.
	 * 
	 * @param dataModel the data model
	 */
	void setOutputDataModel(DataModel dataModel);

	/**
	 * Returns the output data model.
	 * 
	 * @return the data model
	 */
	DataModel getOutputDataModel();
}
