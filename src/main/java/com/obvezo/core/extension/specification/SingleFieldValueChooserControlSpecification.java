package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A chooser of one value of a field.
 */
@Copyright
public class SingleFieldValueChooserControlSpecification extends AbstractSingleControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public SingleFieldValueChooserControlSpecification(SpecificationElement parent) {
		// Defines nothing beyond what AbstractSingleControlSpec defines.
		super(parent);
	}
}
