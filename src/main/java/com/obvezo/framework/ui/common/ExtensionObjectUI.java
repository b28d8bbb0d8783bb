package com.obvezo.framework.ui.common;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.ExtensionObject;

/**
 * The user interface of an extension object.
 */
@Copyright
public interface ExtensionObjectUI extends UIHandle {

	/**
	 * Returns the extension object.
	 * 
	 * @return the extension object
	 */
	ExtensionObject getExtensionObject();
}
