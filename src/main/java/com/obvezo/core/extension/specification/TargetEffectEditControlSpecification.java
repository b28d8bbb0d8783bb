package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * An editor of one effect term.
 */
@Copyright
public class TargetEffectEditControlSpecification extends AbstractSingleControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public TargetEffectEditControlSpecification(SpecificationElement parent) {
		// Defines nothing beyond what AbstractSingleControlSpec defines.
		super(parent);
	}
}
