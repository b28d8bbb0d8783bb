package com.obvezo.ui.swing.common.drag_drop;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.util.Logger;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

/**
 * Drags data from a component over a {@link DragPane}: a press arms the drag, a move of a few pixels starts it
 * (when {@link #acquireTransferData()} gives data), and the release drops it on the pane's targets.
 */
@Copyright
public class ComponentDragAdapter extends DragDropAdapter {

	private static final Logger logger = Logger.getLogger(ComponentDragAdapter.class);

	/**
	 * Distance in screen pixels that the pointer must exceed, so a click with a small jitter does
	 * not start a drag.
	 */
	private static final int DRAG_THRESHOLD = 5;

	/** The press that armed the drag, or null. */
	protected MouseEvent mDndArmedEvent;

	private final DragPane dragPane;
	private final String name;
	private boolean dragging;

	/**
	 * Creates the adapter.
	 * 
	 * @param dragPane the pane the drags run on
	 * @param name the name of the drag source
	 */
	public ComponentDragAdapter(DragPane dragPane, String name) {
		this.dragPane = dragPane;
		this.name = name;
	}

	/**
	 * Returns the pane the drags run on.
	 * 
	 * @return the pane
	 */
	public DragPane getDragPane() {
		return dragPane;
	}

	/**
	 * Arms the drag on a press of the first button.
	 * 
	 * @see java.awt.event.MouseAdapter#mousePressed(MouseEvent)
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		// A press of another button disarms, so dragging with it never starts a drag.
		mDndArmedEvent = e.getButton() == MouseEvent.BUTTON1 ? e : null;
	}

	/**
	 * Starts an armed drag once the pointer moved far enough, then follows the pointer.
	 * 
	 * @see java.awt.event.MouseAdapter#mouseDragged(MouseEvent)
	 */
	@Override
	public void mouseDragged(MouseEvent e) {
		// Once dragging, every move goes to the pane; the threshold only applies before the start.
		if (dragging) {
			dragPane.dragTo(this, e.getLocationOnScreen());
		} else if (mDndArmedEvent != null
		        && mDndArmedEvent.getLocationOnScreen().distance(e.getLocationOnScreen()) > DRAG_THRESHOLD) {
			startDrag(e);
		}
	}

	/**
	 * Drops a running drag and disarms.
	 * 
	 * @see java.awt.event.MouseAdapter#mouseReleased(MouseEvent)
	 */
	@Override
	public void mouseReleased(MouseEvent e) {
		// The flag is cleared before the pane drops.
		if (dragging) {
			dragging = false;
			dragPane.drop(this, e.getLocationOnScreen());
		}
		// Every release disarms and drops the data, with or without a drag, so the next press
		// starts fresh.
		mDndArmedEvent = null;
		mTransferData = null;
	}

	/**
	 * Sets the data of the drag that starts ({@link #mTransferData}); none here.
	 */
	public void acquireTransferData() {
	}

	/**
	 * Starts the drag when there is data to drag, with its image on the pane; otherwise disarms.
	 * 
	 * @param me the mouse event that starts the drag
	 */
	protected void startDrag(MouseEvent me) {
		// Subclasses set mTransferData here; this class sets none, so on its own it never starts a
		// drag.
		acquireTransferData();
		if (mTransferData == null) {
			// Disarming means further moves of the same press do not ask for data again.
			mDndArmedEvent = null;
			return;
		}
		logger.debug("drag from " + name);
		dragging = true;
		// The image may be null, as getDragImage returns here.
		dragPane.startDrag(this, getDragImage(me.getComponent()), me.getLocationOnScreen());
	}

	/**
	 * Returns the image shown at the pointer while dragging; none here.
	 * 
	 * @param dragComp the component dragged from
	 * @return the image, or null
	 */
	protected BufferedImage getDragImage(Component dragComp) {
		return null;
	}
}
