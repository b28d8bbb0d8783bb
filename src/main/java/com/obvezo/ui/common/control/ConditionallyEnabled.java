package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.condition.Condition;

/**
 * An element that is enabled only while a condition holds.
 */
@Copyright
public interface ConditionallyEnabled {

	/**
	 * Sets the condition under which the element is enabled.
	 * 
	 * @param condition the condition
	 */
	void setEnabledCondition(Condition condition);
}
