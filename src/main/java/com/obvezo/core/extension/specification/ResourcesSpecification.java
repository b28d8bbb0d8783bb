package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The resources of a package: message bundles and class path archives.
 */
@Copyright
public class ResourcesSpecification extends AbstractSpecificationElement {

	/**
	 * Bundle and JarFile children may each occur more than once.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("Bundle"), new Group("JarFile") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ResourcesSpecification(SpecificationElement parent) {
		super(parent);
		defineMultipleElementGroups(MULTIPLES);
	}
}
