package com.obvezo.framework.common.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.container.Container;
import com.obvezo.framework.common.extension.Feature;

import java.util.List;

/**
 * The execution plan of a feature: its inputs, outputs and operations.
 */
@Copyright
public interface ExecutionTask extends Task {

	/**
	 * Returns the containers the execution reads.
	 * 
	 * @return the input containers
	 */
	List<ContainerReference> getInputContainers();

	/**
	 * Returns the containers the execution writes.
	 * 
	 * @return the output containers
	 */
	List<ContainerReference> getOutputContainers();

	/**
	 * Returns the operations.
	 * 
	 * @return the operations
	 */
	List<Operation> getOperations();

	/**
	 * Returns the data inputs.
	 * 
	 * @return the data inputs
	 */
	List<DataInput> getDataInputs();

	/**
	 * Returns the number of data inputs.
	 * 
	 * @return the data input count
	 */
	int getDataInputCount();

	/**
	 * Returns the feature the task belongs to.
	 * 
	 * @return the feature
	 */
	Feature getFeature();

	/**
	 * Returns a container of the feature.
	 * 
	 * @param name the container name
	 * @return the container, or null
	 */
	Container getContainer(String name);
}
