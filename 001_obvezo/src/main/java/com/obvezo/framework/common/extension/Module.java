package com.obvezo.framework.common.extension;

import com.obvezo.copyright.Copyright;

import java.util.Set;

/**
 * A loaded module.
 */
@Copyright
public interface Module {

	/**
	 * Returns an attribute of the module details.
	 * 
	 * @param key the attribute name
	 * @return the value, or null
	 */
	Object getModuleDetailAttribute(String key);

	/**
	 * Returns the root element of the specification.
	 * 
	 * @return the root element
	 */
	XMLElement getModuleRootElement();

	/**
	 * Returns the identifiers of the components of the module.
	 * 
	 * @return the identifiers
	 */
	Set<String> getModuleObjectIDs();

	/**
	 * Returns the descriptor of a component.
	 * 
	 * @param id the component identifier
	 * @return the descriptor, or null
	 */
	ModuleObjectDescriptor getModuleObjectDescriptor(String id);
}
