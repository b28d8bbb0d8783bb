// Stand-in for the analytic framework's readable container: named entries with metadata, read after open().
package com.spss.analyticframework.api.container;

import java.util.Set;

/**
 * A container whose entries can be read between open() and close().
 */
public interface ReadableContainer extends AutoCloseable {

	/**
	 * Opens the container for reading; opening an open container does nothing.
	 */
	void open();

	/**
	 * Closes the container; closing a closed container does nothing.
	 */
	void close();

	/**
	 * The entry names, in container order.
	 */
	Set<String> getEntriesSet();

	/**
	 * The entry with the given name, with a fresh content stream, or null if there is none.
	 */
	ContainerReadEntry getEntry(String name);

	/**
	 * The container's metadata.
	 */
	MetaData getMetaData();

	/**
	 * The container's name.
	 */
	String getName();
}
