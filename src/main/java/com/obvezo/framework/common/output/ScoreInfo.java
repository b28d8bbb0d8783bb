package com.obvezo.framework.common.output;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.Properties;

/**
 * How a model is scored.
 */
@Copyright
public interface ScoreInfo {

	/**
	 * Returns the signature of the model.
	 * 
	 * @return the model signature
	 */
	ModelSignature getModelSignature();

	/**
	 * Returns the default settings of scoring.
	 * 
	 * @return the settings
	 */
	Properties getDefaultScoreSettings();

	/**
	 * Returns the details of the model.
	 * 
	 * @return the model detail
	 */
	ModelDetail getModelDetail();
}
