package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * Base of the file and directory chooser controls; the element name tells client from server and file from directory.
 */
@Copyright
public abstract class FileSystemControlSpec extends AbstractSingleControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	protected FileSystemControlSpec(SpecificationElement parent) {
		// Adds nothing to AbstractSingleControlSpec; only the concrete subclasses can be
		// instantiated.
		super(parent);
	}
}
