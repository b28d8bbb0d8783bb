package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A chooser of several fields.
 */
@Copyright
public class MultiFieldChooserControlSpecification extends AbstractFieldChooserControlSpecification {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public MultiFieldChooserControlSpecification(SpecificationElement parent) {
		// Adds nothing to the chooser base; this class alone marks a chooser of several fields.
		super(parent);
	}
}
