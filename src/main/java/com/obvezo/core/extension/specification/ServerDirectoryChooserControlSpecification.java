package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A chooser of a directory on the server.
 */
@Copyright
public class ServerDirectoryChooserControlSpecification extends FileSystemControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public ServerDirectoryChooserControlSpecification(SpecificationElement parent) {
		// Adds nothing to FileSystemControlSpec; the class alone marks the directory chooser.
		super(parent);
	}
}
