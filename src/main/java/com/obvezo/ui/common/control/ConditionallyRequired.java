package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.condition.Condition;

/**
 * An element that needs a value while a condition holds.
 */
@Copyright
public interface ConditionallyRequired {

	/**
	 * Sets the condition under which a value is required.
	 * 
	 * @param condition the condition
	 */
	void setRequiredCondition(Condition condition);

	/**
	 * Sets the title shown while a value is required.
	 * 
	 * @param title the title, or null
	 */
	void setRequiredTitle(String title);
}
