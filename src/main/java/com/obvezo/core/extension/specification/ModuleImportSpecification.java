/*
 * Describes a feature's import from one module: the constructor registers a moduleId string
 * property and a repeatable ComponentImport child group with the base element.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * The components a feature imports from a module.
 */
@Copyright
public class ModuleImportSpecification extends AbstractSpecificationElement {

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("moduleId") };

	/**
	 * This group is passed to defineMultipleElementGroups rather than the singleton variant, so
	 * one module import may hold several ComponentImport children.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("ComponentImport") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ModuleImportSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineMultipleElementGroups(MULTIPLES);
	}
}
