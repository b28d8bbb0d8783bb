// Stand-in for the analytic framework's writable container: entries are written one after another.
package com.spss.analyticframework.api.container;

import java.io.OutputStream;

/**
 * A container written entry by entry between open() and close().
 */
public interface WritableContainer extends AutoCloseable {

	/**
	 * Opens the container for writing.
	 */
	void open();

	/**
	 * Starts a new entry (ending the previous one) and returns the stream for its content.
	 */
	OutputStream createEntry(ContainerEntry entry);

	/**
	 * Ends the last entry and finishes the container; closing a closed container does nothing.
	 */
	void close();
}
