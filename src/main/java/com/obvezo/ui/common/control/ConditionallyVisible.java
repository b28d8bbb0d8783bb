package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.condition.Condition;

/**
 * An element that is shown only while a condition holds.
 */
@Copyright
public interface ConditionallyVisible {

	/**
	 * Sets the condition under which the element is visible.
	 * 
	 * @param condition the condition
	 */
	void setVisibleCondition(Condition condition);
}
