package com.obvezo.ui.swing.common.drag_drop;

import com.obvezo.copyright.Copyright;

import java.awt.event.MouseAdapter;

/**
 * The mouse listener of a drag source: it holds the data that a drag carries.
 */
@Copyright
public class DragDropAdapter extends MouseAdapter {

	/** The data of the current drag, or null. */
	protected Object mTransferData;

	/**
	 * Returns the data of the current drag.
	 * 
	 * @return the data, or null
	 */
	public Object getTransferData() {
		// Filled by acquireTransferData in the adapters here; drop targets read it in canDrop and
		// when the drop is made.
		return mTransferData;
	}
}
