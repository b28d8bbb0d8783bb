package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * Objects shared by the features of an extension.
 */
@Copyright
public class CommonObjectsSpecification extends AbstractSpecificationElement {

	/**
	 * Singleton groups: at most one Actions and one Properties child, shared by the features of
	 * the extension.
	 */
	private static final ItemGroup[] SINGLETONS = { new Group("Actions"), new Group("Properties") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public CommonObjectsSpecification(SpecificationElement parent) {
		super(parent);
		defineSingletonElementGroups(SINGLETONS);
	}
}
