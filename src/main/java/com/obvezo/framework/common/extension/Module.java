package com.obvezo.framework.common.extension;

import com.obvezo.copyright.Copyright;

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
}
