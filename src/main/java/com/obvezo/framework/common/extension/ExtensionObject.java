package com.obvezo.framework.common.extension;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.container.ContainerProvider;

/**
 * An object created from an extension, with its containers.
 */
@Copyright
public interface ExtensionObject extends ContainerProvider {

	/**
	 * Returns the identifier of the extension.
	 * 
	 * @return the extension identifier
	 */
	String getExtensionID();

	/**
	 * Returns the identifier of the kind of object.
	 * 
	 * @return the object type identifier
	 */
	String getExtensionObjectID();
}
