package com.obvezo.ui.common.field;

import com.obvezo.copyright.Copyright;

/**
 * How fields are shown in field lists.
 */
@Copyright
public class FieldDisplay {

	/**
	 * Shows a field by its name or its label.
	 */
	public enum NameStyle {
		/**
		 * Constant names are lowercase, so name() and valueOf use "name" and "label".
		 */
		name, label
	}
}
