package com.obvezo.core.extension.reader;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.exception.PaswSpecificationException;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * Gives read access to the files of one package: a folder or a {@code .cfe} archive.
 */
@Copyright
public interface InputStreamProvider {

	/**
	 * Opens a file of the package.
	 * 
	 * @param name the relative file name, with {@code /} separators
	 * @return the stream
	 * @throws PaswSpecificationException if the file cannot be read; a
	 *             {@link com.obvezo.core.extension.exception.PaswSpecificationNotFoundException} if it is missing
	 */
	InputStream getInputStream(String name) throws PaswSpecificationException;

	/**
	 * Lists the files of the package.
	 * 
	 * @return the relative file names, with {@code /} separators
	 * @throws PaswSpecificationException if the package cannot be read
	 */
	List<String> listFiles() throws PaswSpecificationException;

	/**
	 * Returns the location of the package: the archive, or the folder with a trailing {@code /}.
	 * 
	 * @return the package URL
	 */
	URL getOwnerURL();

	/**
	 * Releases the package.
	 * 
	 * @throws PaswSpecificationException if it cannot be released
	 */
	void close() throws PaswSpecificationException;
}
