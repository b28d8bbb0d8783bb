package com.obvezo.core.container;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.container.Container;
import com.obvezo.framework.common.container.ContainerProvider;

/**
 * An object holding a fixed set of named containers that can be set and listened to.
 */
@Copyright
public interface ContainerSetProvider extends ContainerProvider {

	/**
	 * Sets a container.
	 *
	 * @param containerName the name of the container
	 * @param container the container, or null to clear it
	 */
	void setContainer(String containerName, Container container);

	/**
	 * Tells the listeners that the content of a container has changed.
	 *
	 * @param containerName the name of the container
	 */
	void updateContainer(String containerName);

	/**
	 * Tells whether a container of this name is defined.
	 *
	 * @param containerName the name
	 * @return true if it is defined
	 */
	boolean containsContainer(String containerName);

	/**
	 * Adds a listener to container changes.
	 *
	 * @param listener the listener
	 */
	void addContainerSetListener(ContainerSetListener listener);

	/**
	 * Removes a listener to container changes.
	 *
	 * @param listener the listener
	 */
	void removeContainerSetListener(ContainerSetListener listener);
}
