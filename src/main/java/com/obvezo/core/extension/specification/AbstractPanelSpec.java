package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * Base of the panels: a panel holds the controls and elements of {@link PanelChildGroup}, laid out in order.
 */
@Copyright
public abstract class AbstractPanelSpec extends AbstractUIElement {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	protected AbstractPanelSpec(SpecificationElement parent) {
		super(parent);
		// Every panel takes its child groups from the shared PanelChildGroup instance, so all
		// panels accept the same children.
		defineProperties(ResourceLookupProperties.getInstance().getDescriptors());
		defineSingletonElementGroups(PanelChildGroup.getInstance().getSingletons());
		defineMultipleElementGroups(PanelChildGroup.getInstance().getMultiples());
	}
}
