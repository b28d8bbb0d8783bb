package com.obvezo.framework.common.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.PaswException;
import com.obvezo.framework.common.data.DataModel;

import org.w3c.dom.Element;

/**
 * The framework's support for running features.
 */
@Copyright
public interface RuntimeSupport {

	/**
	 * Returns the XML of a data model.
	 * 
	 * @param model the data model
	 * @param withMissingValues true to write the missing values
	 * @return the data model element
	 * @throws PaswException if the XML cannot be built
	 */
	Element getDataModelXML(DataModel model, boolean withMissingValues) throws PaswException;
}
