// Stand-in for the analytic framework's container entry description: an entry name and its metadata.
package com.spss.analyticframework.api.container;

/**
 * The name and metadata of a container entry.
 */
public class ContainerEntry {

	private final String name;
	private final MetaData metaData;

	/**
	 * Describes the entry with the given name and metadata (null for none).
	 */
	public ContainerEntry(String name, MetaData metaData) {
		this.name = name;
		this.metaData = metaData == null ? new MetaData() : metaData;
	}

	/**
	 * The entry name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * The entry metadata.
	 */
	public MetaData getMetaData() {
		return metaData;
	}
}
