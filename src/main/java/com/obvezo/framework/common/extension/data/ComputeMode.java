package com.obvezo.framework.common.extension.data;

import com.obvezo.copyright.Copyright;

/**
 * How the output data model of a feature is computed from its input.
 */
@Copyright
public enum ComputeMode {
	/** The input fields are kept and modified. */
	modify,
	/** Fields are added to the input fields. */
	extend,
	/** The output replaces the input fields. */
	replace
}
