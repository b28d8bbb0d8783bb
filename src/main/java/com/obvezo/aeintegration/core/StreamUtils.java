/*
 * Reads a stream to its end in 4 KiB chunks into a new in-memory buffer and returns that buffer.
 * The source stream is not closed here.
 */
package com.obvezo.aeintegration.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {
	public static ByteArrayOutputStream readInputStream(InputStream source) throws IOException {
		ByteArrayOutputStream result = new ByteArrayOutputStream();

		byte[] data = new byte[4096];
		int nRead;
		while ((nRead = source.read(data, 0, data.length)) != -1) {
			result.write(data, 0, nRead);
		}

		result.flush();

		return result;

	}

}
