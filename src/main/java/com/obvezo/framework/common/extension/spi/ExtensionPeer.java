package com.obvezo.framework.common.extension.spi;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.application.Application;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.extension.Extension;
import com.obvezo.framework.common.extension.ExtensionEvent;

/**
 * The code of an extension that the framework calls.
 */
@Copyright
public interface ExtensionPeer {

	/**
	 * Initializes the peer when the extension is loaded.
	 * 
	 * @param extension the extension
	 * @param application the host application
	 * @param properties the properties of the peer
	 * @param context the context of the peer
	 */
	void initExtension(Extension extension, Application application, Properties properties, Object context);

	/**
	 * Called on an event of the extension.
	 * 
	 * @param event the event
	 */
	void onExtensionEvent(ExtensionEvent event);
}
