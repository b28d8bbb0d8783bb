package com.obvezo.core.datamodel;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.data.ReplaceDataModel;

/**
 * Implementation of the replace data model mutation feature.
 */
@Copyright
public class ReplaceDataModelImpl extends AbstractDataModelOperation implements ReplaceDataModel {
    private String mNewDatasetName;

    /**
     * Constructor.
     * 
     * @param newDatasetName the name of the new data model
     */
    public ReplaceDataModelImpl(String newDatasetName) {
        // Stored as given, with no null or empty check; the getter returns the same value.
        mNewDatasetName = newDatasetName;
    }

    /**
     * Gets the name of the new data model.
     * 
     * @return the name of the new data model
     */
    @Override
    public String getNewDatasetName() {
        return mNewDatasetName;
    }
}
