package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A chooser of a file or directory on the server.
 */
@Copyright
public class ServerFileDirectoryChooserControlSpecification extends FileSystemControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public ServerFileDirectoryChooserControlSpecification(SpecificationElement parent) {
		// Adds nothing to FileSystemControlSpec; the class alone marks the combined chooser.
		super(parent);
	}
}
