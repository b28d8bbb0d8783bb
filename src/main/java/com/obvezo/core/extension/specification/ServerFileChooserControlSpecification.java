package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A chooser of a file on the server.
 */
@Copyright
public class ServerFileChooserControlSpecification extends FileSystemControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public ServerFileChooserControlSpecification(SpecificationElement parent) {
		// Adds nothing to FileSystemControlSpec; the class alone marks the file chooser.
		super(parent);
	}
}
