package com.obvezo.core.extension.writer;

import com.obvezo.copyright.Copyright;

import java.io.OutputStream;

/**
 * Gives write access to the files of a package that a {@link SpecificationWriter} writes.
 */
@Copyright
public interface OutputStreamProvider {

	/**
	 * Opens a file of the package for writing.
	 * 
	 * @param name the relative file name, with {@code /} separators
	 * @return the stream, or {@code null} if the file cannot be opened
	 */
	OutputStream openOutputStream(String name);

	/**
	 * Closes a stream opened by {@link #openOutputStream(String)}.
	 * 
	 * @param out the stream
	 */
	void closeOutputStream(OutputStream out);
}
