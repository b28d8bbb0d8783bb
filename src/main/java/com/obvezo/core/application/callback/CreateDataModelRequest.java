package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.extension.data.DataModelOperation;
import com.obvezo.framework.common.extension.data.DataModelRequest;
import com.obvezo.framework.common.session.SessionCallbackType;

import java.util.List;

/**
 * Implementation of a {@link DataModelRequest}
 */
@Copyright()
public class CreateDataModelRequest extends SessionCallbackRequest implements DataModelRequest
{
    private List<DataModelOperation> operations;

    /**
     * Constructor
     * @param inputModel - datamodel to apply the operations to.
     * @param operations - list of operations to be added to the datamodel.
     */
    public CreateDataModelRequest(DataModel inputModel, List<DataModelOperation> operations)
    {
        // The input model becomes the request payload, which is why getInputDataModel can cast
        // getRequest() back to DataModel.
        super(SessionCallbackType.data_model, inputModel);
        // The list is kept by reference, not copied, so later changes by the caller are seen by
        // whoever applies the operations.
        this.operations = operations;
    }

    /**
     * Get the input datamodel that will have the operations applied to it
     * 
     * @return - datamodel
     */
    public DataModel getInputDataModel()
    {
        return (DataModel) getRequest();
    }

    /**
     * Get the datamodel operations that need to be applied
     * 
     * @return - data model operations
     */
    public List<DataModelOperation> getDataModelOperations()
    {
        return this.operations;
    }
}
