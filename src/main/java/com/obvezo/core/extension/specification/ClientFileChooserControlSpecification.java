package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A chooser of a file on the client.
 */
@Copyright
public class ClientFileChooserControlSpecification extends FileSystemControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public ClientFileChooserControlSpecification(SpecificationElement parent) {
		// Declares nothing beyond FileSystemControlSpec; only the class marks it as a file
		// chooser.
		super(parent);
	}
}
