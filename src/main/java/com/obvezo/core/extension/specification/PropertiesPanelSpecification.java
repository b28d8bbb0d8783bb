package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A panel of controls.
 */
@Copyright
public class PropertiesPanelSpecification extends AbstractPanelSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public PropertiesPanelSpecification(SpecificationElement parent) {
		// Declares nothing beyond the panel base.
		super(parent);
	}
}
