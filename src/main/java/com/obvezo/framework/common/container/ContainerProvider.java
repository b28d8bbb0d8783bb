package com.obvezo.framework.common.container;

import com.obvezo.copyright.Copyright;

import java.util.Iterator;

/**
 * Provides named containers.
 */
@Copyright
public interface ContainerProvider {

	/**
	 * Returns the names of the containers.
	 * 
	 * @return the container names
	 */
	Iterator<String> containerNames();

	/**
	 * Returns a container.
	 * 
	 * @param name the container name
	 * @return the container, or null if it is not set
	 */
	Container getContainer(String name);
}
