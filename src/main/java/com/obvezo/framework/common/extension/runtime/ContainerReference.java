package com.obvezo.framework.common.extension.runtime;

import com.obvezo.copyright.Copyright;

/**
 * Connects a container of an execution to a container of the feature.
 */
@Copyright
public interface ContainerReference {

	/**
	 * Returns the identifier of the reference.
	 * 
	 * @return the identifier
	 */
	String getID();

	/**
	 * Returns the identifier of the input or output of the execution.
	 * 
	 * @return the reference identifier
	 */
	String getReferenceID();

	/**
	 * Returns the name of the feature container that feeds an input.
	 * 
	 * @return the container name
	 */
	String getSourceContainer();

	/**
	 * Returns the name of the feature container that receives an output.
	 * 
	 * @return the container name
	 */
	String getTargetContainer();
}
