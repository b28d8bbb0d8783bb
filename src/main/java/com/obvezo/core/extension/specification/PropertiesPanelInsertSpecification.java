/*
 * Declares a properties panel to insert elsewhere: the anchorId attribute names the anchor where
 * it goes, and one PropertiesPanel child holds the panel.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A properties panel inserted at the anchor {@code anchorId}.
 */
@Copyright
public class PropertiesPanelInsertSpecification extends AbstractSpecificationElement {

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("anchorId") };

	/**
	 * Singleton group, so the insert takes one PropertiesPanel child rather than a list; inserting
	 * several panels takes several insert elements.
	 */
	private static final ItemGroup[] SINGLETONS = { new Group("PropertiesPanel") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public PropertiesPanelInsertSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineSingletonElementGroups(SINGLETONS);
	}
}
