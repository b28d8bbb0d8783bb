package com.obvezo.ui.swing.common.drag_drop;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.ui.common.UIElement;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.swing.common.field.FieldList;
import com.obvezo.ui.swing.control.SourceFieldsBrowser;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;

/**
 * Helpers that set up drags over a {@link DragPane}.
 */
@Copyright
public class DragUtil {

	/** The drag adapters of the field lists of source fields browsers. */
	private static final Map<FieldList, WeakReference<ComponentDragAdapter>> fieldListAdapters =
	        new WeakHashMap<FieldList, WeakReference<ComponentDragAdapter>>();

	/**
	 * Returns the drag pane of a component's window: the glass pane of its root pane, made a drag pane on first
	 * use.
	 * 
	 * @param c the component
	 * @return the drag pane, or null while the component has no root pane
	 */
	public static DragPane getDragPane(Component c) {
		JRootPane rootPane = SwingUtilities.getRootPane(c);
		if (rootPane == null) return null;
		// Replaces any other glass pane of the root pane. Later calls return the same drag pane.
		if (!(rootPane.getGlassPane() instanceof DragPane)) rootPane.setGlassPane(new DragPane());
		return (DragPane) rootPane.getGlassPane();
	}

	/**
	 * Makes a component a drag source and, optionally, a drop target of the adapter's drag pane.
	 * 
	 * @param c the component
	 * @param adapter the drag adapter of the component
	 * @param dropListener the drop target, or null
	 */
	public static void addDragAdapters(JComponent c, ComponentDragAdapter adapter, IDropListener dropListener) {
		c.addMouseListener(adapter);
		c.addMouseMotionListener(adapter);
		// The pane also gets the adapter, so the adapter still receives mouse events while the
		// visible drag pane covers the window.
		adapter.getDragPane().addMouseListener(adapter);
		if (dropListener != null) adapter.getDragPane().addDropListener(dropListener);
	}

	/**
	 * Makes the field list of a source fields browser a drag source of the selected fields on the drag pane of its
	 * window, unless it already is one there.
	 * 
	 * @param controlManager the control manager of the browser
	 * @param sourceId the id of the browser
	 */
	public static void registerSourceFieldsBrowserForDnD(ControlManager controlManager, String sourceId) {
		UIElement element = controlManager.getUIElement(sourceId);
		if (!(element instanceof SourceFieldsBrowser)) return;
		FieldList list = ((SourceFieldsBrowser) element).getFieldList();
		DragPane dragPane = getDragPane(list);
		WeakReference<ComponentDragAdapter> ref = fieldListAdapters.get(list);
		ComponentDragAdapter adapter = ref == null ? null : ref.get();
		// Does nothing while there is no root pane, or when the list is already registered on this
		// very pane. A registration on another pane is undone first.
		if (dragPane == null || (adapter != null && adapter.getDragPane() == dragPane)) return;
		if (adapter != null) removeFieldListDragAdapters(adapter.getDragPane(), list);
		// So that a drag keeps the selection; the list's own transfer handler exports nothing
		list.setDragEnabled(true);
		list.setTransferHandler(new TransferHandler() {

			private static final long serialVersionUID = 1L;

			@Override
			public int getSourceActions(JComponent c) {
				return COPY;
			}
		});
		adapter = new FieldListDragAdapter(dragPane, list);
		addDragAdapters(list, adapter, null);
		// Held weakly so a later call can find this registration and replace it when the list ends
		// up under another pane.
		fieldListAdapters.put(list, new WeakReference<ComponentDragAdapter>(adapter));
	}

	/**
	 * Undoes {@link #registerSourceFieldsBrowserForDnD(ControlManager, String)} for a field list.
	 * 
	 * @param dragPane the drag pane it was registered on
	 * @param list the field list
	 */
	public static void removeFieldListDragAdapters(DragPane dragPane, FieldList list) {
		// Removed from the map first, so a later registration starts over even when the adapter
		// was already collected. The transfer handler and drag setting stay on the list.
		WeakReference<ComponentDragAdapter> ref = fieldListAdapters.remove(list);
		ComponentDragAdapter adapter = ref == null ? null : ref.get();
		if (adapter == null) return;
		list.removeMouseListener(adapter);
		list.removeMouseMotionListener(adapter);
		// Must be the pane the adapter was added to, or its listener stays there.
		dragPane.removeMouseListener(adapter);
	}

	/**
	 * Drags the selected fields of a field list, armed by a press on a field.
	 */
	private static class FieldListDragAdapter extends ComponentDragAdapter {

		private final FieldList list;

		FieldListDragAdapter(DragPane dragPane, FieldList list) {
			super(dragPane, "FieldList");
			this.list = list;
		}

		@Override
		public void mousePressed(MouseEvent e) {
			int index = list.locationToIndex(e.getPoint());
			Rectangle cell = index < 0 ? null : list.getCellBounds(index, index);
			// Arms only on a left press inside a cell's bounds. locationToIndex maps a press below
			// the last row to the last index, hence the bounds check.
			mDndArmedEvent = e.getButton() == MouseEvent.BUTTON1 && cell != null && cell.contains(e.getPoint()) ? e
			        : null;
		}

		@Override
		public void acquireTransferData() {
			List<String> names = list.getSelectedFieldNames();
			// An empty selection gives null data, which drop targets testing for TransferData
			// refuse.
			mTransferData = names.isEmpty() ? null : new FieldList.TransferData(names.toArray(new String[names
			        .size()]), list.getSelectedIndices());
		}

		/**
		 * The names of the dragged fields in a box.
		 */
		@Override
		protected BufferedImage getDragImage(Component dragComp) {
			StringBuilder text = new StringBuilder();
			// Casts unchecked: mTransferData must be a TransferData when the image is asked for.
			for (String name : ((FieldList.TransferData) mTransferData).getFieldNames())
				text.append(text.length() > 0 ? ", " : "").append(name);
			FontMetrics fm = dragComp.getFontMetrics(dragComp.getFont());
			// Text width plus 4 px on each side, line height plus 2 px on each side. For example,
			// text 100 px wide with 16 px line height gives a 108 x 20 image.
			BufferedImage image = new BufferedImage(fm.stringWidth(text.toString()) + 8, fm.getHeight() + 4,
			        BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = image.createGraphics();
			g.setColor(new Color(255, 255, 225, 220));
			// Both use width - 1 and height - 1 so the border's right and bottom edges fall inside
			// the image.
			g.fillRect(0, 0, image.getWidth() - 1, image.getHeight() - 1);
			g.setColor(Color.darkGray);
			g.drawRect(0, 0, image.getWidth() - 1, image.getHeight() - 1);
			g.setFont(dragComp.getFont());
			// Baseline at 2 + ascent, so the text starts 2 px below the top of the box.
			g.drawString(text.toString(), 4, 2 + fm.getAscent());
			g.dispose();
			return image;
		}
	}
}
