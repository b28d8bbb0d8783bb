// Stand-in for the analytic framework's zip container reader: reads a zip file written by ZipWriteContainer
// (or any zip file: entries without stored metadata get empty metadata).
package com.spss.analyticframework.api.container.zip;

import com.spss.analyticframework.api.container.ContainerReadEntry;
import com.spss.analyticframework.api.container.MetaData;
import com.spss.analyticframework.api.container.ReadableContainer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads a container from a zip file.
 */
public class ZipReadContainer implements ReadableContainer {

	private final String zipPath;
	private final MetaData defaults;
	private final Map<String, MetaData> entryMd = new HashMap<String, MetaData>();
	private MetaData stored;
	private ZipFile zip;

	/**
	 * A reader of the zip file at zipPath.
	 */
	public ZipReadContainer(String zipPath) {
		this(zipPath, null);
	}

	/**
	 * A reader of the zip file at zipPath, with the metadata to give when the file holds none.
	 */
	public ZipReadContainer(String zipPath, MetaData defaults) {
		this.zipPath = zipPath;
		this.defaults = defaults;
	}

	/**
	 * Opens the zip file and reads its metadata.
	 */
	public void open() {
		if (zip != null)
			return;
		try {
			zip = new ZipFile(zipPath);
			ZipEntry meta = zip.getEntry(ZipWriteContainer.META_ENTRY);
			if (meta != null)
				stored = ZipWriteContainer.readMeta(zip.getInputStream(meta), entryMd);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Closes the zip file.
	 */
	public void close() {
		if (zip == null)
			return;
		try {
			zip.close();
			zip = null;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * The entry names in zip order.
	 */
	public Set<String> getEntriesSet() {
		Set<String> names = new LinkedHashSet<String>();
		Enumeration<? extends ZipEntry> en = zip.entries();
		while (en.hasMoreElements()) {
			String name = en.nextElement().getName();
			if (!name.equals(ZipWriteContainer.META_ENTRY))
				names.add(name);
		}
		return names;
	}

	/**
	 * The entry with the given name, or null.
	 */
	public ContainerReadEntry getEntry(String name) {
		ZipEntry e = name.equals(ZipWriteContainer.META_ENTRY) ? null : zip.getEntry(name);
		if (e == null)
			return null;
		try {
			return new ContainerReadEntry(name, entryMd.get(name), zip.getInputStream(e));
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}

	/**
	 * The stored metadata, else the defaults, else empty metadata.
	 */
	public MetaData getMetaData() {
		if (stored != null)
			return stored;
		return defaults != null ? defaults : new MetaData();
	}

	/**
	 * The "name" attribute, else the file name without its extension.
	 */
	public String getName() {
		String name = getMetaData().getAttribute("name");
		if (name != null)
			return name;
		name = new File(zipPath).getName();
		int dot = name.lastIndexOf('.');
		return dot > 0 ? name.substring(0, dot) : name;
	}
}
