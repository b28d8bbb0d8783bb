package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The interactors of a feature and the catalogs they share.
 */
@Copyright
public class InteractorsSpecification extends AbstractSpecificationElement {

	/**
	 * Interactor and Catalog are kept as two separate repeating child groups under this one
	 * element.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("Interactor"), new Group("Catalog") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public InteractorsSpecification(SpecificationElement parent) {
		super(parent);
		defineMultipleElementGroups(MULTIPLES);
	}
}
