package com.obvezo.framework.common.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.ValueDescriptor;

import java.util.List;
import java.util.Set;

/**
 * One step of an execution plan.
 */
@Copyright
public interface Operation {

	/**
	 * Returns the identifier of the operation.
	 * 
	 * @return the identifier
	 */
	String getID();

	/**
	 * Returns the identifiers of the operations whose output this one reads.
	 * 
	 * @return the input identifiers
	 */
	List<String> getInputIDs();

	/**
	 * Returns the identifiers of the operations this one depends on.
	 * 
	 * @return the dependency identifiers
	 */
	List<String> getDependentIDs();

	/**
	 * Tells whether the operation has a parameter of this name.
	 * 
	 * @param name the parameter name
	 * @return true if the parameter exists
	 */
	boolean containsProperty(String name);

	/**
	 * Returns the value of a parameter.
	 * 
	 * @param name the parameter name
	 * @return the value, or null
	 */
	Object getProperty(String name);

	/**
	 * Returns the descriptor of a parameter.
	 * 
	 * @param name the parameter name
	 * @return the descriptor, or null
	 */
	ValueDescriptor getPropertyValueDescriptor(String name);

	/**
	 * Returns the names of the parameters.
	 * 
	 * @return the parameter names
	 */
	Set<String> propertyNames();
}
