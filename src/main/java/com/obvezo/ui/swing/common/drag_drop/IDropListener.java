package com.obvezo.ui.swing.common.drag_drop;

import com.obvezo.copyright.Copyright;

import java.awt.Cursor;
import java.awt.Point;

/**
 * A drop target on a {@link DragPane}.
 */
@Copyright
public interface IDropListener {

	/**
	 * Tells whether the data of a drag source can be dropped here.
	 * 
	 * @param dragSource the drag source
	 * @return true if it can
	 */
	boolean canDrop(DragDropAdapter dragSource);

	/**
	 * Tells whether a point lies on this target.
	 * 
	 * @param screenPt the point, in screen coordinates
	 * @return true if it does
	 */
	boolean contains(Point screenPt);

	/**
	 * Called while the pointer of a drag moves, on every target (so that a target clears its feedback).
	 * 
	 * @param screenPt the pointer, in screen coordinates
	 * @param dragSource the drag source
	 * @return the cursor to show, or null for none of this target
	 */
	Cursor dragItemOver(Point screenPt, DragDropAdapter dragSource);

	/**
	 * Called when the data of a drag is dropped on this target.
	 * 
	 * @param event the drop
	 */
	void itemDropped(DropEvent event);
}
