package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A place where an application extension inserts properties panels.
 */
@Copyright
public class AnchorSpecification extends AbstractPanelSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public AnchorSpecification(SpecificationElement parent) {
		// Declares no properties or child groups of its own; everything comes from
		// AbstractPanelSpec.
		super(parent);
	}
}
