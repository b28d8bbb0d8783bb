package com.obvezo.ui.swing.common.drag_drop;

import com.obvezo.copyright.Copyright;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.dnd.DragSource;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * The glass pane of a window on which drags between its components run: while a drag runs it is shown, paints the
 * drag image at the pointer and shows the cursor of the drop targets; the drop goes to the first target under the
 * pointer that accepts it.
 */
@Copyright
public class DragPane extends JComponent {

	private static final long serialVersionUID = 1L;

	private final List<IDropListener> dropListeners = new ArrayList<IDropListener>();
	private BufferedImage image;
	private Point location;

	/**
	 * Creates a hidden pane.
	 */
	public DragPane() {
		setOpaque(false);
		// Hidden until startDrag. While visible, the glass pane covers the window and receives its
		// mouse events through the listeners added to it.
		setVisible(false);
	}

	/**
	 * Adds a drop target.
	 * 
	 * @param listener the target
	 */
	public void addDropListener(IDropListener listener) {
		// A target is kept only once, so registering it again does not make it answer a drag
		// twice.
		if (!dropListeners.contains(listener)) dropListeners.add(listener);
	}

	/**
	 * Removes a drop target.
	 * 
	 * @param listener the target
	 */
	public void removeDropListener(IDropListener listener) {
		dropListeners.remove(listener);
	}

	/**
	 * Returns the cursor shown over a target that refuses the drop.
	 * 
	 * @return the cursor
	 */
	public static Cursor getNoDropCursor() {
		return DragSource.DefaultMoveNoDrop;
	}

	void startDrag(DragDropAdapter source, BufferedImage dragImage, Point screenPt) {
		image = dragImage;
		setVisible(true);
		dragTo(source, screenPt);
	}

	void dragTo(DragDropAdapter source, Point screenPt) {
		Cursor cursor = null;
		// Iterates over a copy so a target may add or remove targets from its callback. Every
		// target is asked so that each can clear its own feedback. The first non-null cursor wins.
		for (IDropListener listener : new ArrayList<IDropListener>(dropListeners)) {
			Cursor c = listener.dragItemOver(screenPt, source);
			if (cursor == null) cursor = c;
		}
		setCursor(cursor);
		// Copied because convertPointFromScreen changes the point in place, and the caller's
		// screen point must stay as it was.
		location = new Point(screenPt);
		SwingUtilities.convertPointFromScreen(location, this);
		repaint();
	}

	void drop(DragDropAdapter source, Point screenPt) {
		// Reset before the targets run, so the pane is hidden even when no target takes the drop.
		image = null;
		setCursor(null);
		setVisible(false);
		// Only the first target, in registration order, that contains the point and accepts the
		// data receives the drop.
		for (IDropListener listener : new ArrayList<IDropListener>(dropListeners)) {
			if (listener.contains(screenPt) && listener.canDrop(source)) {
				listener.itemDropped(new DropEvent(source, source.getTransferData(), screenPt));
				return;
			}
		}
	}

	/**
	 * Paints the drag image beside the pointer.
	 * 
	 * @see JComponent#paintComponent(Graphics)
	 */
	@Override
	protected void paintComponent(Graphics g) {
		// Offset by 4 pixels so the image sits below and to the right of the pointer.
		if (image != null && location != null) g.drawImage(image, location.x + 4, location.y + 4, null);
	}
}
