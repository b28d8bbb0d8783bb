/*
 * A RunWorkerComponent that is also exposed as a CollectOperation and adds no state or behaviour
 * of its own.
 */
package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.PropertiedObject;
import com.obvezo.framework.common.extension.runtime.CollectOperation;

import java.util.List;
import java.util.Map;

@Copyright
public class RunCollectComponent extends RunWorkerComponent implements CollectOperation {

    /**
     * Every argument, including the property transform map and the worker input and output
     * containers, goes unchanged to the RunWorkerComponent constructor.
     */
    public RunCollectComponent(String id, String moduleID, String moduleVersion, String componentID, List<String> inputIDs,
            List<String> dependentIDs, List<ContainerRef> inputContainers, List<ContainerRef> outputContainers,
            Map<String, PropertyTransform> propertyTransforms, PropertiedObject properties,
            List<ContainerRef> workerInputContainers, List<ContainerRef> workerOutputContainers) {
        super(id, moduleID, moduleVersion, componentID, inputIDs, dependentIDs, inputContainers, outputContainers,
                propertyTransforms, properties, workerInputContainers, workerOutputContainers);
    }
}
