package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.ExtendedValue;

/**
 * Describes a field that a model creates. Each value may be null.
 */
@Copyright
public interface ModelOutputDescriptor {

	/**
	 * Returns the role of the field in the model output.
	 * 
	 * @return the model output role
	 */
	Object getModelOutputRole();

	/**
	 * Returns the name of the target field the output belongs to.
	 * 
	 * @return the target field name
	 */
	String getTargetField();

	/**
	 * Returns the target value the output belongs to.
	 * 
	 * @return the value
	 */
	Object getValue();

	/**
	 * Returns an extra value of the output.
	 * 
	 * @param type the kind of value
	 * @return the value, or null if it is absent
	 */
	Object getExtendedValue(ExtendedValue type);

	/**
	 * Returns the identifier of the group of outputs.
	 * 
	 * @return the group identifier
	 */
	String getGroupID();

	/**
	 * Returns the feature type of a rule output.
	 * 
	 * @return the rule feature type
	 */
	Object getRuleFeatureType();

	/**
	 * Returns the tag of the output.
	 * 
	 * @return the tag
	 */
	String getTag();
}
