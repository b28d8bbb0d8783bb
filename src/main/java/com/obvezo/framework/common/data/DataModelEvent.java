package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

import java.util.EventObject;

/**
 * Tells that the data model of a provider has changed.
 */
@Copyright
public class DataModelEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an event.
	 * 
	 * @param source the provider whose data model has changed
	 */
	public DataModelEvent(DataModelProvider source) {
		super(source);
	}

	/**
	 * Returns the provider whose data model has changed.
	 * 
	 * @return the data model provider
	 */
	public DataModelProvider getDataModelProvider() {
		// The cast holds because the only constructor takes a DataModelProvider. After
		// deserialization the transient source is null.
		return (DataModelProvider) getSource();
	}
}
