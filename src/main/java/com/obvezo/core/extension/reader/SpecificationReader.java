package com.obvezo.core.extension.reader;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ExtensionUtilities;
import com.obvezo.core.extension.SpecificationRoot;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.framework.common.extension.PaswVersionException;

/**
 * Reads specification files (extension, module and application extension) from a package.
 */
@Copyright
public class SpecificationReader {

	/**
	 * Creates a reader.
	 */
	public SpecificationReader() {
	}

	/**
	 * Reads a specification file.
	 * 
	 * @param provider the package
	 * @param fileName the file name within the package
	 * @param applicationID the id of the host application, or {@code ""}
	 * @param validate {@code true} for strict reading
	 * @return the specification root, or {@code null} if the file needs a newer framework
	 * @throws PaswSpecificationException if the file is missing or not valid
	 * @throws PaswVersionException on a version error
	 */
	public SpecificationRoot readSpecification(InputStreamProvider provider, String fileName, String applicationID,
			boolean validate) throws PaswSpecificationException, PaswVersionException {
		// All parsing goes through the shared ExtensionUtilities instance. The reader holds no
		// state, so one instance can read any number of packages.
		return ExtensionUtilities.getInstance().parseSpecification(provider, fileName, applicationID, validate);
	}
}
