package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A text shown in a panel.
 */
@Copyright
public class StaticTextSpecification extends AbstractUIElement {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public StaticTextSpecification(SpecificationElement parent) {
		super(parent);
		// The only attribute is resourceKey, which gives the key of the shown text.
		defineProperties(ResourceLookupProperties.getInstance().getDescriptors());
	}
}
