package com.obvezo.core.container;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.container.Container;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the containers of a {@link ContainerSetProvider}: a fixed set of names, each with a container or null, and
 * the listeners to their changes. Setting a name that is not defined does nothing.
 */
@Copyright
public class ContainerSetSupport {

	private final ContainerSetProvider owner;
	private final List<String> names;
	private final Map<String, Container> containers = new HashMap<String, Container>();
	private final List<ContainerSetListener> listeners = new ArrayList<ContainerSetListener>();

	/**
	 * Creates the support with all containers unset.
	 *
	 * @param owner the provider named as source of the notifications
	 * @param containerNames the names of the containers
	 */
	public ContainerSetSupport(ContainerSetProvider owner, List<String> containerNames) {
		this.owner = owner;
		// The names are copied and made unmodifiable, so later changes to the caller's list cannot
		// add or remove defined containers.
		this.names = Collections.unmodifiableList(new ArrayList<String>(containerNames));
	}

	/**
	 * Returns the container names in the declared order.
	 *
	 * @return the names
	 */
	public Iterator<String> containerNames() {
		return names.iterator();
	}

	/**
	 * Tells whether a container of this name is defined.
	 *
	 * @param containerName the name
	 * @return true if it is defined
	 */
	public boolean containsContainer(String containerName) {
		return names.contains(containerName);
	}

	/**
	 * Returns a container.
	 *
	 * @param containerName the name
	 * @return the container, or null if unset or not defined
	 */
	public Container getContainer(String containerName) {
		// Null both for an unset name and for a name that is not defined; containsContainer tells
		// the two apart.
		return containers.get(containerName);
	}

	/**
	 * Sets a container (the former one is not closed) and notifies the listeners if it changed.
	 *
	 * @param containerName the name
	 * @param container the container, or null to clear it
	 */
	public void setContainer(String containerName, Container container) {
		// Undefined names are ignored. The comparison is by identity, so setting the same instance
		// again does not notify, but an equal yet distinct container does. The replaced container
		// stays open and is still the caller's to close.
		if (containsContainer(containerName) && containers.get(containerName) != container) {
			containers.put(containerName, container);
			updateContainer(containerName);
		}
	}

	/**
	 * Notifies the listeners that a container has changed.
	 *
	 * @param containerName the name
	 */
	public void updateContainer(String containerName) {
		// The listeners are iterated over a copy, so a listener may add or remove listeners while
		// being notified.
		for (ContainerSetListener listener : new ArrayList<ContainerSetListener>(listeners)) {
			listener.containerSetChanged(owner, containerName);
		}
	}

	/**
	 * Adds a listener.
	 *
	 * @param listener the listener
	 */
	public void addContainerSetListener(ContainerSetListener listener) {
		// Duplicates are kept. A listener added twice is notified twice, and each remove takes out
		// one occurrence.
		listeners.add(listener);
	}

	/**
	 * Removes a listener.
	 *
	 * @param listener the listener
	 */
	public void removeContainerSetListener(ContainerSetListener listener) {
		listeners.remove(listener);
	}
}
