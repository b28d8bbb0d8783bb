package com.obvezo.core.extension.reader;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.exception.PaswSpecificationNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the entries of a {@code .cfe} package archive. Streams stay readable until the provider is closed.
 */
@Copyright
public class JarStreamProvider implements InputStreamProvider {

	private final File archive;

	/**
	 * Set to null once closed. The other methods expect an open archive.
	 */
	private ZipFile zipFile;

	/**
	 * Opens an archive.
	 * 
	 * @param archive the archive file
	 * @throws PaswSpecificationException if it cannot be opened as a zip file
	 */
	public JarStreamProvider(File archive) throws PaswSpecificationException {
		this.archive = archive;
		try {
			zipFile = new ZipFile(archive);
		} catch (IOException e) {
			throw new PaswSpecificationException(e);
		}
	}

	@Override
	public InputStream getInputStream(String name) throws PaswSpecificationException {
		// Entry names use "/" separators and no leading slash, as stored in the zip.
		ZipEntry entry = zipFile.getEntry(name);
		if (entry == null) {
			// The "archive!/entry" form names both the archive and the missing entry.
			throw new PaswSpecificationNotFoundException(archive.getPath() + "!/" + name);
		}
		try {
			// The stream reads from the open archive, and closing the provider closes it too.
			return zipFile.getInputStream(entry);
		} catch (IOException e) {
			throw new PaswSpecificationException(e);
		}
	}

	/**
	 * Lists the file entries of the archive.
	 */
	@Override
	public List<String> listFiles() throws PaswSpecificationException {
		List<String> names = new ArrayList<String>();
		Enumeration<? extends ZipEntry> entries = zipFile.entries();
		while (entries.hasMoreElements()) {
			ZipEntry entry = entries.nextElement();
			// Directory entries are skipped. File names keep their folder path within the archive.
			if (!entry.isDirectory()) {
				names.add(entry.getName());
			}
		}
		return names;
	}

	@Override
	public URL getOwnerURL() {
		try {
			return archive.toURI().toURL();
		} catch (MalformedURLException e) {
			return null;
		}
	}

	@Override
	public void close() throws PaswSpecificationException {
		if (zipFile != null) {
			try {
				zipFile.close();
			} catch (IOException e) {
				throw new PaswSpecificationException(e);
			} finally {
				// Cleared even when closing fails, so a second close does nothing.
				zipFile = null;
			}
		}
	}
}
