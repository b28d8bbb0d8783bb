package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A chooser of one field.
 */
@Copyright
public class SingleFieldChooserControlSpecification extends AbstractFieldChooserControlSpecification {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public SingleFieldChooserControlSpecification(SpecificationElement parent) {
		// Adds nothing to AbstractFieldChooserControlSpecification; the class alone marks the
		// single-field chooser.
		super(parent);
	}
}
