package com.obvezo.framework.common.application;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.container.ContainerSupport;
import com.obvezo.framework.common.extension.ExtensionManager;

/**
 * The framework's support for one host application.
 */
@Copyright
public interface FrameworkApplicationSupport {

	/**
	 * Returns the host application.
	 * 
	 * @return the application
	 */
	Application getApplication();

	/**
	 * Returns the manager of the loaded modules and extensions.
	 * 
	 * @return the extension manager
	 */
	ExtensionManager getExtensionManager();

	/**
	 * Returns the container support.
	 * 
	 * @return the container support
	 */
	ContainerSupport getContainerSupport();

	/**
	 * Starts the framework: loads the modules and extensions.
	 */
	void startup();

	/**
	 * Stops the framework.
	 */
	void shutdown();
}
