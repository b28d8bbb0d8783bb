package com.obvezo.core.datamodel;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.data.DataModelOperation;

/**
 * Base of the operations that the application applies to a data model on a data model callback.
 */
@Copyright
public abstract class AbstractDataModelOperation implements DataModelOperation {

	/**
	 * Creates an operation.
	 */
	protected AbstractDataModelOperation() {
	}
}
