/*
 * Declares a group of component runs treated as one step. It has its own id, inputIds and
 * dependencyIds, but no context, property map, condition or containers. Its children may be plain,
 * distribute, collect or manager component runs or nested execution anchors. A composite cannot
 * hold another composite, because its group omits RunCompositeComponent.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringListProperty;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * Runs a group of components as one operation.
 */
@Copyright
public class RunCompositeComponentSpecification extends AbstractSpecificationElement {

	/** The components of the group. */
	public static final ItemGroup RUN_COMPONENTS = new Group("RunComponent", "RunDistributeComponent",
			"RunCollectComponent", "RunManagerComponent", "NestedExecutionAnchor");

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id"),
			new StringListProperty("inputIds"), new StringListProperty("dependencyIds") };

	private static final ItemGroup[] MULTIPLES = { RUN_COMPONENTS };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public RunCompositeComponentSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		// As in RunComponentSpecification, the id attribute is the identifier.
		setIdentifierAttribute("id");
		defineMultipleElementGroups(MULTIPLES);
	}
}
