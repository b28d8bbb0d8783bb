package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A chooser of a file or directory on the client.
 */
@Copyright
public class ClientFileDirectoryChooserControlSpecification extends FileSystemControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public ClientFileDirectoryChooserControlSpecification(SpecificationElement parent) {
		// Declares nothing beyond FileSystemControlSpec; only the class marks it as a
		// file-or-directory chooser.
		super(parent);
	}
}
