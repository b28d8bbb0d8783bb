package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.extension.data.DataModelResponse;
import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * Implementation of the session callback response data model feature.
 */
@Copyright
public class CreateDataModelResponse extends SessionCallbackResponse implements DataModelResponse {
    /**
     * Stays null until setOutputDataModel is called, so callers of the getter must handle null.
     */
    private DataModel outputDataModel;
    /**
     * Set apart from the output model; a response can carry a model without its provider, in which
     * case this stays null.
     */
    private DataModelProvider mDataModelProvider = null;

    /**
     * Constructor - create a new DataModelResponse instance.
     */
    public CreateDataModelResponse() {
        // Fixes this response's callback type as data_model for every instance.
        super(SessionCallbackType.data_model);
    }

    /**
     * Sets the output data model.
     * 
     * @param dataModel the output data model
     */
    @Override
    public void setOutputDataModel(DataModel dataModel) {
        outputDataModel = dataModel;
    }

    /**
     * Gets the output data model.
     * 
     * @return the output data model
     */
    @Override
    public DataModel getOutputDataModel() {
        return outputDataModel;
    }

    /**
     * Gets the new DataModelProvider that was used to construct the outputDataModel.
     * 
     * @return the new DataModelProvider.
     */
    public DataModelProvider getDataModelProvider() {
        return mDataModelProvider;
    }

    /**
     * Sets the new DataModelProvider that was used to construct the outputDataModel
     * 
     * @param dataModelProvider the DataModelProvider used to construct the outputDataModel
     */
    public void setDataModelProvider(DataModelProvider dataModelProvider) {
        mDataModelProvider = dataModelProvider;
    }
}
