/*
 * Gives read access to the plain files of one package folder: it opens a named file relative to
 * the folder, lists the folder's direct files and reports its URL, and holds no open resource.
 */
package com.obvezo.core.extension.reader;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.exception.PaswSpecificationNotFoundException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the files of a package folder.
 */
@Copyright
public class FileStreamProvider implements InputStreamProvider {

	private final File directory;

	/**
	 * Creates a provider for a folder.
	 * 
	 * @param directory the package folder
	 */
	public FileStreamProvider(File directory) {
		this.directory = directory;
	}

	@Override
	public InputStream getInputStream(String name) throws PaswSpecificationException {
		File file = new File(directory, name);
		// A missing path and a directory both fail isFile, so both are reported as not found
		// rather than as read errors.
		if (!file.isFile()) {
			throw new PaswSpecificationNotFoundException(file.getPath());
		}
		try {
			// The caller owns the returned stream and must close it.
			return new FileInputStream(file);
		} catch (IOException e) {
			throw new PaswSpecificationException(e);
		}
	}

	/**
	 * Lists the files directly in the folder.
	 */
	@Override
	public List<String> listFiles() throws PaswSpecificationException {
		List<String> names = new ArrayList<String>();
		File[] files = directory.listFiles();
		// listFiles gives null for a missing or unreadable folder, which yields an empty list
		// here.
		if (files != null) {
			for (File file : files) {
				if (file.isFile()) {
					names.add(file.getName());
				}
			}
		}
		return names;
	}

	@Override
	public URL getOwnerURL() {
		try {
			// For an existing folder, toURI ends the URL with a slash.
			return directory.toURI().toURL();
		} catch (MalformedURLException e) {
			return null;
		}
	}

	/**
	 * There is nothing to release, since each opened stream belongs to its caller.
	 */
	@Override
	public void close() throws PaswSpecificationException {
	}
}
