package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A chooser of a directory on the client.
 */
@Copyright
public class ClientDirectoryChooserControlSpecification extends FileSystemControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public ClientDirectoryChooserControlSpecification(SpecificationElement parent) {
		// Declares nothing beyond FileSystemControlSpec; only the class marks it as a directory
		// chooser.
		super(parent);
	}
}
