// Stand-in for the analytic server client's downloaded file content.
package com.spss.ae.client.meta;

import java.io.InputStream;

/**
 * The content of a server file.
 */
public class FileContent {

	private final InputStream in;

	/**
	 * Content read from the given stream.
	 */
	public FileContent(InputStream in) {
		this.in = in;
	}

	/**
	 * A stream over the content.
	 */
	public InputStream getInputStream() {
		return in;
	}
}
