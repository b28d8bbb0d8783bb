package com.obvezo.framework.common.output;

import com.obvezo.copyright.Copyright;

/**
 * A model built by a feature: how it was evaluated, built and is scored.
 */
@Copyright
public interface Nugget {

	/**
	 * Returns the evaluation information.
	 * 
	 * @return the evaluation information, or null
	 */
	EvaluationInfo getEvaluationInfo();

	/**
	 * Returns the build information.
	 * 
	 * @return the build information, or null
	 */
	ModelBuildInfo getModelBuildInfo();

	/**
	 * Returns the scoring information.
	 * 
	 * @return the scoring information, or null
	 */
	ScoreInfo getScoreInfo();
}
