package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A panel whose controls edit the parts of one structure property.
 */
@Copyright
public class StructurePanelControlSpecification extends AbstractSingleControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public StructurePanelControlSpecification(SpecificationElement parent) {
		super(parent);
		// Takes the shared panel child groups, the same singletons and multiples that
		// PanelChildGroup gives.
		defineSingletonElementGroups(PanelChildGroup.getInstance().getSingletons());
		defineMultipleElementGroups(PanelChildGroup.getInstance().getMultiples());
	}
}
