package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.extension.runtime.FrameworkAction;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * An action that dialogs can run: a framework action, an application action or an extension action.
 */
@Copyright
public class ActionSpecification extends AbstractSpecificationElement {

	/**
	 * systemAction must hold the exact, case-sensitive name of a FrameworkAction constant for
	 * getFrameworkAction to succeed.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id"),
			new StringProperty("resourceKey"), new StringProperty("systemAction"),
			new StringProperty("applicationAction"), new StringProperty("extensionAction"),
			new StringProperty("parameter") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ActionSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		// Must match the "id" descriptor above.
		setIdentifierAttribute("id");
	}

	/**
	 * Returns the framework action named by {@code systemAction}.
	 * 
	 * @return the action
	 */
	public FrameworkAction getFrameworkAction() {
		// Enum.valueOf throws IllegalArgumentException for an unknown name and
		// NullPointerException for null.
		return FrameworkAction.valueOf(getStringAttribute("systemAction"));
	}
}
