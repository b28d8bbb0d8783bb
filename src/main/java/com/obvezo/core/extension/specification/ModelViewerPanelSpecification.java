package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A panel that shows the node's model.
 */
@Copyright
public class ModelViewerPanelSpecification extends AbstractPanelSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public ModelViewerPanelSpecification(SpecificationElement parent) {
		// Declares no attributes or groups beyond those of the panel base.
		super(parent);
	}
}
