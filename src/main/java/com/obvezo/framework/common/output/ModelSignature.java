package com.obvezo.framework.common.output;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.data.DataModel;

/**
 * The data a model takes.
 */
@Copyright
public interface ModelSignature {

	/**
	 * Returns the data model the model takes.
	 * 
	 * @return the input data model
	 */
	DataModel getInputDataModel();

	/**
	 * Returns the data model the model produces.
	 * 
	 * @return the output data model
	 */
	DataModel getOutputDataModel();
}
