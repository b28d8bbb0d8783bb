/*
 * A RunWorkerComponent that is also exposed as a ManagerOperation and adds no state or behaviour
 * of its own.
 */
package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.PropertiedObject;
import com.obvezo.framework.common.extension.runtime.ManagerOperation;

import java.util.List;
import java.util.Map;

@Copyright
public class RunManagerComponent extends RunWorkerComponent implements ManagerOperation {

    /**
     * Every argument, including the property transform map and the worker input and output
     * containers, goes unchanged to the RunWorkerComponent constructor.
     */
    public RunManagerComponent(String id, String moduleID, String moduleVersion, String componentID, List<String> inputIDs,
            List<String> dependentIDs, List<ContainerRef> inputContainers, List<ContainerRef> outputContainers,
            Map<String, PropertyTransform> propertyTransforms, PropertiedObject properties,
            List<ContainerRef> workerInputContainers, List<ContainerRef> workerOutputContainers) {
        super(id, moduleID, moduleVersion, componentID, inputIDs, dependentIDs, inputContainers, outputContainers,
                propertyTransforms, properties, workerInputContainers, workerOutputContainers);
    }
}
