package com.obvezo.framework.common.output;

import com.obvezo.copyright.Copyright;

/**
 * Details of a model.
 */
@Copyright
public interface ModelDetail {

	/**
	 * Tells whether the model is a set of split models.
	 * 
	 * @return true for a split model
	 */
	boolean isSplitModel();

	/**
	 * Returns the information of a split model.
	 * 
	 * @return the split model information, or null
	 */
	SplitModelInfo getSplitModelInfo();
}
