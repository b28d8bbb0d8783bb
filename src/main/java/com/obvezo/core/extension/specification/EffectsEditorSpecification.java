package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * The editor of a random effects table: the list property and the sub-panel that edits one entry.
 */
@Copyright
public class EffectsEditorSpecification extends AbstractSpecificationElement {

	/** The list property. */
	public static final String PROPERTY = "property";

	/**
	 * Same "property" key as CustomEffectSpecification, but here it names a list property whose
	 * entries the sub-panel edits one at a time.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(PROPERTY) };

	/**
	 * At most one PropertiesSubPanel, used for a single entry of the list.
	 */
	private static final ItemGroup[] SINGLETONS = { new Group("PropertiesSubPanel") };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public EffectsEditorSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineSingletonElementGroups(SINGLETONS);
	}
}
