package com.obvezo.framework.common.extension.spi;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.ExtensionObjectEvent;

/**
 * The code of an extension that the framework calls for one of its objects.
 */
@Copyright
public interface ExtensionObjectPeer {

	/**
	 * Called on an event of the object.
	 * 
	 * @param event the event
	 */
	void onExtensionObjectEvent(ExtensionObjectEvent event);

	/**
	 * Called when the object is disposed.
	 */
	void disposeExtensionObject();
}
