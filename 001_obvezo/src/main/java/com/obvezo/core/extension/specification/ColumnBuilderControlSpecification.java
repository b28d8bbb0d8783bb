package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * A canvas whose columns are built from fields dropped on it.
 */
@Copyright
public class ColumnBuilderControlSpecification extends AbstractMultiControlSpec {

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public ColumnBuilderControlSpecification(SpecificationElement parent) {
		super(parent);
	}
}
