package com.obvezo.core.datamodel;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.data.DataModelSupport;

/**
 * The data model services of a session.
 */
@Copyright
public class DataModelSupportImpl implements DataModelSupport {

	/**
	 * Creates the data model support.
	 */
	public DataModelSupportImpl() {
	}
}
