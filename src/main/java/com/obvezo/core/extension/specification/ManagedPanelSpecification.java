package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A panel made by a class of the extension.
 */
@Copyright
public class ManagedPanelSpecification extends AbstractPanelSpec {

	/** The class that makes the panel. */
	public static final String PANEL_CLASS = "panelClass";

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(PANEL_CLASS) };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public ManagedPanelSpecification(SpecificationElement parent) {
		super(parent);
		// This runs after the base constructor, so panelClass is declared next to whatever the
		// panel base declares.
		defineProperties(PROPERTIES);
	}
}
