package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The modules a feature imports components from.
 */
@Copyright
public class ModuleImportsSpecification extends AbstractSpecificationElement {

	/**
	 * There is one ModuleImport child per source module, and each child has its own moduleId.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("ModuleImport") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ModuleImportsSpecification(SpecificationElement parent) {
		super(parent);
		defineMultipleElementGroups(MULTIPLES);
	}
}
