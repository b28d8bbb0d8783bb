package com.obvezo.ui.swing.common.drag_drop;

import com.obvezo.copyright.Copyright;

import java.awt.Point;

/**
 * The drop of a drag on a target.
 */
@Copyright
public class DropEvent {

	private final DragDropAdapter source;
	private final Object transferData;
	private final Point dropLocation;

	/**
	 * Creates the event.
	 * 
	 * @param source the drag source
	 * @param transferData the dropped data
	 * @param dropLocation where it was dropped, in screen coordinates
	 */
	public DropEvent(DragDropAdapter source, Object transferData, Point dropLocation) {
		// Stores the references as given. The point is not copied, so changing it later changes
		// the event, and the data is whatever the source held at drop time.
		this.source = source;
		this.transferData = transferData;
		this.dropLocation = dropLocation;
	}

	/**
	 * Returns the dropped data.
	 * 
	 * @return the data
	 */
	public Object getTransferData() {
		return transferData;
	}

	/**
	 * Returns where the data was dropped.
	 * 
	 * @return the point, in screen coordinates
	 */
	public Point getDropLocation() {
		return dropLocation;
	}

	/**
	 * Returns the drag source.
	 * 
	 * @return the drag source
	 */
	public DragDropAdapter getDragSourceAdapter() {
		return source;
	}
}
