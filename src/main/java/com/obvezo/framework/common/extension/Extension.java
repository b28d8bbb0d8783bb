package com.obvezo.framework.common.extension;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.session.Session;

import java.util.Set;

/**
 * A loaded extension.
 */
@Copyright
public interface Extension {

	/**
	 * Returns the root element of the specification.
	 * 
	 * @return the root element
	 */
	XMLElement getExtensionRootElement();

	/**
	 * Returns an attribute of the extension details.
	 * 
	 * @param key the attribute name
	 * @return the value, or null
	 */
	Object getExtensionDetailAttribute(String key);

	/**
	 * Returns the class loader of the extension classes.
	 * 
	 * @return the class loader
	 */
	ClassLoader getExtensionClassLoader();

	/**
	 * Returns the identifiers of the node types of the extension.
	 * 
	 * @return the identifiers
	 */
	Set<String> getExtensionObjectIDs();

	/**
	 * Returns the descriptor of a node type.
	 * 
	 * @param id the node type identifier
	 * @return the descriptor, or null
	 */
	ExtensionObjectDescriptor getExtensionObjectDescriptor(String id);

	/**
	 * Creates a feature.
	 * 
	 * @param featureId the node type identifier
	 * @param input the provider of the input data model
	 * @param session the session
	 * @return the feature, or null on failure
	 */
	Feature newFeature(String featureId, DataModelProvider input, Session session);

	/**
	 * Returns the path of the default preferences of the extension.
	 * 
	 * @return the path
	 */
	String getDefaultPreferencesPath();
}
