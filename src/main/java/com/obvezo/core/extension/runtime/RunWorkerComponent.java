package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.PropertiedObject;

import java.util.List;
import java.util.Map;

/**
 * A component operation that also hands containers to and from worker operations (distribute, collect,
 * manager). Its feature properties are always copied.
 */
@Copyright
public abstract class RunWorkerComponent extends RunComponent implements WorkerContainerReference {

	private final List<ContainerRef> workerInputContainers;
	private final List<ContainerRef> workerOutputContainers;

	/**
	 * @see RunComponent#RunComponent(String, String, String, String, List, List, List, List, Map,
	 *      PropertiedObject, boolean, boolean)
	 * @param workerInputContainers the containers passed to the workers
	 * @param workerOutputContainers the containers received from the workers
	 */
	public RunWorkerComponent(String id, String moduleID, String moduleVersion, String componentID,
			List<String> inputIDs, List<String> dependentIDs, List<ContainerRef> inputContainers,
			List<ContainerRef> outputContainers, Map<String, PropertyTransform> propertyTransforms,
			PropertiedObject properties, List<ContainerRef> workerInputContainers,
			List<ContainerRef> workerOutputContainers) {
		// The flags are fixed here, not passed in: feature properties are always copied, and input
		// ids are never written as given.
		super(id, moduleID, moduleVersion, componentID, inputIDs, dependentIDs, inputContainers, outputContainers,
				propertyTransforms, properties, true, false);
		// The worker lists are held by reference with no null check or copy. Callers of the
		// getters see the same lists.
		this.workerInputContainers = workerInputContainers;
		this.workerOutputContainers = workerOutputContainers;
	}

	/**
	 * @see WorkerContainerReference#getWorkerInputContainers()
	 */
	public List<ContainerRef> getWorkerInputContainers() {
		return workerInputContainers;
	}

	/**
	 * @see WorkerContainerReference#getWorkerOutputContainers()
	 */
	public List<ContainerRef> getWorkerOutputContainers() {
		return workerOutputContainers;
	}
}
