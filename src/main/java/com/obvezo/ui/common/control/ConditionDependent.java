package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;

/**
 * An element whose state follows conditions over the controls of its control manager.
 */
@Copyright
public interface ConditionDependent {

	/**
	 * Evaluates the conditions and keeps following them; calling it again has no further effect.
	 */
	void attachToDependents();

	/**
	 * Stops following the conditions.
	 */
	void detachFromDependents();
}
