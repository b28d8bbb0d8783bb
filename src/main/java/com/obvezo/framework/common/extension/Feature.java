package com.obvezo.framework.common.extension;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.container.Container;
import com.obvezo.framework.common.core.PropertiedObject;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.extension.spi.ExtensionObjectPeer;
import com.obvezo.framework.common.extension.spi.PaswDataModelException;
import com.obvezo.framework.common.session.Session;

/**
 * A node created from an extension: properties, containers, data models.
 */
@Copyright
public interface Feature extends ExtensionObject, PropertiedObject {

	/**
	 * Returns the session of the feature.
	 * 
	 * @return the session
	 */
	Session getSession();

	/**
	 * Sets a container.
	 * 
	 * @param name the container name
	 * @param container the container
	 */
	void setContainer(String name, Container container);

	/**
	 * Tells whether the feature has a property of this name.
	 * 
	 * @param name the property name
	 * @return true if the property exists
	 */
	boolean containsProperty(String name);

	/**
	 * Sets a property.
	 * 
	 * @param name the property name
	 * @param value the value
	 */
	void setProperty(String name, Object value);

	/**
	 * Returns the output data model for the current input and properties.
	 * 
	 * @return the output data model
	 */
	DataModel getOutputDataModel();

	/**
	 * Computes the output data model for an input data model and properties.
	 * 
	 * @param input the input data model
	 * @param properties the properties
	 * @return the output data model
	 * @throws PaswDataModelException if the data model cannot be built
	 */
	DataModel getOutputDataModel(DataModel input, Properties properties) throws PaswDataModelException;

	/**
	 * Returns the peer of the feature in the extension code.
	 * 
	 * @return the peer, or null
	 */
	ExtensionObjectPeer getExtensionObjectPeer();

	/**
	 * Returns the provider of the input data model.
	 * 
	 * @return the input data model provider
	 */
	DataModelProvider getInputDataModelProvider();
}
