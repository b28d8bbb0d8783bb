package com.obvezo.framework.common.output;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.Properties;

/**
 * How a model was evaluated.
 */
@Copyright
public interface EvaluationInfo {

	/**
	 * Returns the settings of the evaluation.
	 * 
	 * @return the settings
	 */
	Properties getEvaluationSettings();
}
