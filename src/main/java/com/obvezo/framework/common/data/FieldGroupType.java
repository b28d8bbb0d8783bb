package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

/**
 * Types of field groups.
 */
@Copyright
public enum FieldGroupType {
	/** Fields holding categories. */
	multiCategorySet,
	/** Fields counting one value. */
	multiDichotomySet
}
