package com.obvezo.ui.swing.control.column_builder;

import com.obvezo.copyright.Copyright;

/**
 * Listens to changes of the fields of the columns of a {@link ColumnBuilderPanel}.
 */
@Copyright
public interface ColumnInfoListener {

	/**
	 * Called when the fields of a column changed.
	 * 
	 * @param property the property of the column
	 */
	void columnChanged(String property);
}
