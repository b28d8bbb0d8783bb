package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * Base of every element of a node dialog: panels, controls, tabs, icons and toolbar items. Each may carry a layout
 * and conditions that enable, show or require it.
 */
@Copyright
public abstract class AbstractUIElement extends AbstractSpecificationElement {

	/** The identifier attribute. */
	public static final String ID = "id";

	/** The attributes of every UI element. */
	public static final PropertyDescriptor[] PROPERTIES = { new StringProperty(ID) };

	/**
	 * Each of these four children is declared as a singleton group. The has...Condition methods
	 * look them up by the same literal names, so a rename must change both places.
	 */
	private static final ItemGroup[] SINGLETONS = { new Group("Layout"), new Group("Enabled"), new Group("Visible"),
		new Group("Required") };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	protected AbstractUIElement(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineSingletonElementGroups(SINGLETONS);
		// The identifier attribute is the id property defined two lines above. Every subclass
		// inherits it.
		setIdentifierAttribute(ID);
	}

	/**
	 * Tells whether the element has an <code>Enabled</code> condition.
	 *
	 * @return true if it has one
	 */
	public boolean hasEnabledCondition() {
		// Only the child's presence is tested; its condition is not evaluated.
		return getChildElement("Enabled") != null;
	}

	/**
	 * Tells whether the element has a <code>Visible</code> condition.
	 *
	 * @return true if it has one
	 */
	public boolean hasVisibleCondition() {
		return getChildElement("Visible") != null;
	}

	/**
	 * Tells whether the element has a <code>Required</code> condition.
	 *
	 * @return true if it has one
	 */
	public boolean hasRequiredCondition() {
		return getChildElement("Required") != null;
	}
}
