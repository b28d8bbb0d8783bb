package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.PaswException;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.extension.runtime.ExecutionTask;
import com.obvezo.framework.common.extension.runtime.RuntimeSupport;

import org.w3c.dom.Element;

/**
 * The runtime support of a session: the XML of execution tasks and data models.
 */
@Copyright
public class RuntimeSupportImpl implements RuntimeSupport {

	/**
	 * Create the runtime support.
	 */
	public RuntimeSupportImpl() {
	}

	/**
	 * @param task the execution task
	 * @return the execution XML of the task
	 * @throws PaswException if the document cannot be generated
	 */
	public Element getExecutionXML(ExecutionTask task) throws PaswException {
		// This class holds no state and only delegates. Any exception from document generation
		// passes through as PaswException.
		return ExecutionXML.getExecutionXML(task);
	}

	/**
	 * @see RuntimeSupport#getDataModelXML(DataModel, boolean)
	 */
	public Element getDataModelXML(DataModel model, boolean withMissingValues) throws PaswException {
		// withMissingValues is passed to DataModelXML unchanged.
		return DataModelXML.getDataModelXML(model, withMissingValues);
	}
}
