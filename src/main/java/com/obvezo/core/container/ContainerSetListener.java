package com.obvezo.core.container;

import com.obvezo.copyright.Copyright;

import java.util.EventListener;

/**
 * Listens to changes of the containers of a {@link ContainerSetProvider}.
 */
@Copyright
public interface ContainerSetListener extends EventListener {

	/**
	 * Called after a container has been set, or its content has changed.
	 *
	 * @param source the provider
	 * @param containerName the name of the container
	 */
	void containerSetChanged(ContainerSetProvider source, String containerName);
}
