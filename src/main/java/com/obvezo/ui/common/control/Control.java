package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.data.DataModel;

import java.util.List;

/**
 * A control that edits one or more properties of a feature.
 */
@Copyright
public interface Control extends ConditionDependent, ConditionallyEnabled, ConditionallyVisible, ConditionallyRequired {

	/**
	 * Returns the properties this control edits.
	 * 
	 * @return the property names
	 */
	List<String> getPropertyNames();

	/**
	 * Returns the value shown for a property, in the property's type.
	 * 
	 * @param property the property name
	 * @return the value
	 */
	Object getControlValue(String property);

	/**
	 * Shows a value for a property.
	 * 
	 * @param property the property name
	 * @param value the value
	 */
	void setControlValue(String property, Object value);

	/**
	 * Adds a listener; a listener already added is not added again.
	 * 
	 * @param listener the listener
	 */
	void addControlListener(ControlListener listener);

	/**
	 * Removes a listener.
	 * 
	 * @param listener the listener
	 */
	void removeControlListener(ControlListener listener);

	/**
	 * Called when the data model of the control manager changed.
	 * 
	 * @param dataModel the new data model
	 */
	void dataModelUpdated(DataModel dataModel);

	/**
	 * Evaluates the required condition against the current values.
	 */
	void evaluateRequiredCondition();

	/**
	 * Tells whether the control shows a label.
	 * 
	 * @return true when a label is shown
	 */
	boolean isLabelShowing();

	/**
	 * Tells whether the label is placed above the editor (otherwise to its left).
	 * 
	 * @return true for a label above
	 */
	boolean isLabelAbove();
}
