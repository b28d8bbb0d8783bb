// Stand-in for the analytic server client's downloaded container item: its content, size and MIME type.
package com.spss.ae.client.meta;

import java.io.InputStream;

/**
 * The content of one item of a server container.
 */
public class ContainerContent {

	private final long size;
	private final InputStream in;
	private final String mimeType;

	/**
	 * Describes the item content.
	 */
	public ContainerContent(long size, InputStream in, String mimeType) {
		this.size = size;
		this.in = in;
		this.mimeType = mimeType;
	}

	/**
	 * The content size in bytes.
	 */
	public long getSize() {
		return size;
	}

	/**
	 * A stream over the content.
	 */
	public InputStream getInputStream() {
		return in;
	}

	/**
	 * The item's MIME type (may be null).
	 */
	public String getMimeType() {
		return mimeType;
	}
}
