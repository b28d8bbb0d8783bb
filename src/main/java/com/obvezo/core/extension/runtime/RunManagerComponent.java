package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.PropertiedObject;
import com.obvezo.framework.common.extension.runtime.ManagerOperation;

import java.util.List;
import java.util.Map;

@Copyright
public class RunManagerComponent extends RunWorkerComponent implements ManagerOperation {

    public RunManagerComponent(String id, String operationStateId, String label, String groupId, List<String> inputRole,
            List<String> outputRole, List<ContainerRef> inRefs, List<ContainerRef> outRefs,
            Map<String, PropertyTransform> propertyToMap, PropertiedObject propertyMap,
            List<ContainerRef> passInToParent, List<ContainerRef> passOutToChild) {
        super(id, operationStateId, label, groupId, inputRole, outputRole, inRefs, outRefs, propertyToMap, propertyMap,
                passInToParent, passOutToChild);
    }
}
