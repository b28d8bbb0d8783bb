// Stand-in for the analytic framework's zip container writer: writes a real zip file, one zip entry per container
// entry, plus a reserved entry that holds the container's and the entries' metadata.
package com.spss.analyticframework.api.container.zip;

import com.spss.analyticframework.api.container.ContainerEntry;
import com.spss.analyticframework.api.container.MetaData;
import com.spss.analyticframework.api.container.WritableContainer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes a container as a zip file.
 */
public class ZipWriteContainer implements WritableContainer {

	/** The zip entry that holds the metadata. */
	static final String META_ENTRY = "__af_meta__";

	private final File file;
	private final MetaData metaData;
	private final List<ContainerEntry> entries = new ArrayList<ContainerEntry>();
	private ZipOutputStream zip;
	private OutputStream current;

	/**
	 * A writer of the file fileName in directory, with the given container metadata (null for none).
	 */
	public ZipWriteContainer(String fileName, String directory, MetaData containerMd) {
		file = new File(directory, fileName);
		metaData = containerMd == null ? new MetaData() : containerMd;
	}

	/**
	 * Creates (or overwrites) the zip file.
	 */
	public void open() {
		try {
			zip = new ZipOutputStream(new FileOutputStream(file));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Starts the entry; closing the returned stream ends it, the zip file stays open.
	 */
	public OutputStream createEntry(ContainerEntry entry) {
		try {
			endEntry();
			zip.putNextEntry(new ZipEntry(entry.getName()));
			entries.add(entry);
			current = new FilterOutputStream(zip) {
				@Override
				public void write(byte[] b, int off, int len) throws IOException {
					out.write(b, off, len);
				}

				@Override
				public void close() throws IOException {
					if (current == this)
						endEntry();
				}
			};
			return current;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private void endEntry() throws IOException {
		if (current != null) {
			current = null;
			zip.closeEntry();
		}
	}

	/**
	 * Ends any open entry, writes the metadata entry and finishes the file.
	 */
	public void close() {
		if (zip == null)
			return;
		try {
			endEntry();
			zip.putNextEntry(new ZipEntry(META_ENTRY));
			DataOutputStream out = new DataOutputStream(zip);
			metaData.toBinary(out);
			out.writeInt(entries.size());
			for (ContainerEntry e : entries) {
				out.writeUTF(e.getName());
				e.getMetaData().toBinary(out);
			}
			out.flush();
			zip.closeEntry();
			zip.close();
			zip = null;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Reads the metadata entry: puts each entry's metadata into entryMd and returns the container's.
	 */
	static MetaData readMeta(InputStream in, Map<String, MetaData> entryMd) throws IOException {
		DataInputStream data = new DataInputStream(in);
		MetaData md = new MetaData();
		md.fromBinary(data);
		int n = data.readInt();
		for (int i = 0; i < n; i++) {
			String name = data.readUTF();
			MetaData e = new MetaData();
			e.fromBinary(data);
			entryMd.put(name, e);
		}
		return md;
	}
}
