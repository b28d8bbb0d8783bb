package com.obvezo.ui.common.field;

import com.obvezo.copyright.Copyright;

/**
 * How fields are shown in field lists.
 */
@Copyright
public class FieldDisplay {

	/**
	 * Shows a field by its name, its label, or both ("label [name]").
	 */
	public enum NameStyle {
		name, label, nameAndLabel
	}
}
