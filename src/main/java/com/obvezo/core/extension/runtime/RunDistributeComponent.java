/*
 * Marks a worker component operation as a DistributeOperation without adding any state. The
 * constructor hands every argument unchanged to RunWorkerComponent, so the worker container lists
 * and property handling come from there.
 */
package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.PropertiedObject;
import com.obvezo.framework.common.extension.runtime.DistributeOperation;

import java.util.List;
import java.util.Map;

/**
 * A worker component operation that distributes the work.
 */
@Copyright
public class RunDistributeComponent extends RunWorkerComponent implements DistributeOperation {

	/**
	 * @see RunWorkerComponent#RunWorkerComponent(String, String, String, String, List, List, List, List, Map,
	 *      PropertiedObject, List, List)
	 */
	public RunDistributeComponent(String id, String moduleID, String moduleVersion, String componentID,
			List<String> inputIDs, List<String> dependentIDs, List<ContainerRef> inputContainers,
			List<ContainerRef> outputContainers, Map<String, PropertyTransform> propertyTransforms,
			PropertiedObject properties, List<ContainerRef> workerInputContainers,
			List<ContainerRef> workerOutputContainers) {
		// RunWorkerComponent fixes copyProperties to true and relinkingInputId to false, so a
		// distribute operation cannot choose either flag. Both worker container lists are stored
		// as passed, not copied.
		super(id, moduleID, moduleVersion, componentID, inputIDs, dependentIDs, inputContainers, outputContainers,
				propertyTransforms, properties, workerInputContainers, workerOutputContainers);
	}
}
