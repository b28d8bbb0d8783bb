// Stand-in for the analytic framework's readable container entry: an entry's name, metadata and content.
package com.spss.analyticframework.api.container;

import java.io.InputStream;

/**
 * A container entry as read: its name, metadata and a stream over its content.
 */
public class ContainerReadEntry extends ContainerEntry {

	private final InputStream data;

	/**
	 * Describes the read entry.
	 */
	public ContainerReadEntry(String name, MetaData metaData, InputStream data) {
		super(name, metaData);
		this.data = data;
	}

	/**
	 * The entry content.
	 */
	public InputStream getData() {
		return data;
	}
}
