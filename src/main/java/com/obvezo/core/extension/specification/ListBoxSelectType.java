package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;

/**
 * Selection modes of a list box; the names are the values of the {@code selectType} attribute.
 */
@Copyright
public enum ListBoxSelectType {
	/** One item at a time. */
	single_select,
	/** Any number of items. */
	multi_select
}
