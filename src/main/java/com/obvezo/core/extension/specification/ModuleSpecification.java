package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The root of a module specification ({@code module.xml}). Its identifier is the {@code id} of its ModuleDetails.
 */
@Copyright
public class ModuleSpecification extends AbstractRootSpec {

	private static final ItemGroup[] SINGLETONS = { new Group("ModuleDetails"), new Group("Resources") };

	private static final ItemGroup[] MULTIPLES = { new Group("Component") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element (none for a root)
	 */
	public ModuleSpecification(SpecificationElement parent) {
		// The identifier comes from the id attribute of the ModuleDetails child, not from the
		// root. ModuleDetails and Resources are singleton groups, while Component repeats.
		super(parent, "ModuleDetails", "id");
		defineSingletonElementGroups(SINGLETONS);
		defineMultipleElementGroups(MULTIPLES);
	}
}
