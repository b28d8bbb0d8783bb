package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.EnumProperty;

/**
 * How a feature changes its input data model into its output data model.
 */
@Copyright
public class OutputDataModelSpecification extends AbstractSpecificationElement {

	/**
	 * mode has a null default, so it stays unset when the attribute is absent. ModifyField
	 * children repeat.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new EnumProperty("mode", DataModelComputeMode.VALUES, null) };

	private static final ItemGroup[] MULTIPLES = { new Group("ModifyField") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public OutputDataModelSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineMultipleElementGroups(MULTIPLES);
	}
}
