// Stand-in for the analytic framework's reader of a zip container given as a stream: reads the whole stream into
// memory on open().
package com.spss.analyticframework.api.container.zip;

import com.spss.analyticframework.api.container.ContainerReadEntry;
import com.spss.analyticframework.api.container.MetaData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads a zip container from a stream.
 */
public class ZipInputStreamReadContainer {

	private final InputStream source;
	private final Map<String, byte[]> content = new HashMap<String, byte[]>();
	private final Map<String, MetaData> entryMd = new HashMap<String, MetaData>();

	/**
	 * A reader of the zip container in the stream.
	 */
	public ZipInputStreamReadContainer(InputStream source) {
		this.source = source;
	}

	/**
	 * Reads all entries and their metadata.
	 */
	public void open() {
		try {
			ZipInputStream zip = new ZipInputStream(source);
			byte[] buf = new byte[8192];
			for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				for (int n = zip.read(buf); n >= 0; n = zip.read(buf))
					bytes.write(buf, 0, n);
				content.put(e.getName(), bytes.toByteArray());
			}
			byte[] meta = content.remove(ZipWriteContainer.META_ENTRY);
			if (meta != null)
				ZipWriteContainer.readMeta(new ByteArrayInputStream(meta), entryMd);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * The entry with the given name, or null.
	 */
	public ContainerReadEntry getEntry(String name) {
		byte[] data = content.get(name);
		return data == null ? null : new ContainerReadEntry(name, entryMd.get(name), new ByteArrayInputStream(data));
	}

	/**
	 * Closes the source stream.
	 */
	public void close() {
		try {
			source.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
