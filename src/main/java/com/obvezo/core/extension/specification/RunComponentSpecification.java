/*
 * Declares one component run in a feature: its id, the import context it comes from, its inputIds
 * and dependencyIds lists, and two flags, copyProperties (default true) and relinking (default
 * false). The collect, distribute and manager run specifications reuse this constructor unchanged,
 * so they take the same attributes and children.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.StringListProperty;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * Runs a component of an import (named by {@code context}) with the feature's properties.
 */
@Copyright
public class RunComponentSpecification extends AbstractSpecificationElement {

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id"), new StringProperty("context"),
			new StringListProperty("inputIds"), new StringListProperty("dependencyIds"),
			new BooleanProperty("copyProperties", true), new BooleanProperty("relinking", false) };

	/**
	 * One optional property map and one condition; the condition group is the same one used by
	 * nested executions, selectors and required specifications.
	 */
	private static final ItemGroup[] SINGLETONS = { new Group("PropertyMap"), AbstractConditionSpec.CONDITIONS };

	/**
	 * Each of these groups takes a list of children.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("RequiredFields"), new Group("InputContainer"),
			new Group("OutputContainer"), new Group("WorkerInputContainer"), new Group("WorkerOutputContainer") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public RunComponentSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		setIdentifierAttribute("id");
		defineSingletonElementGroups(SINGLETONS);
		defineMultipleElementGroups(MULTIPLES);
	}
}
