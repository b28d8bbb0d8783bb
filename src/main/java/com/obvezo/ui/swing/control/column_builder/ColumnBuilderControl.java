package com.obvezo.ui.swing.control.column_builder;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.util.OSInfo;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.data.DataModelEvent;
import com.obvezo.framework.common.data.DataModelListener;
import com.obvezo.framework.ui.common.UIElement;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.ui.common.control.Control;
import com.obvezo.ui.common.control.ControlEvent;
import com.obvezo.ui.common.control.ControlListener;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.swing.common.LocalClipboard;
import com.obvezo.ui.swing.common.drag_drop.ComponentDragAdapter;
import com.obvezo.ui.swing.common.drag_drop.DragDropAdapter;
import com.obvezo.ui.swing.common.drag_drop.DragPane;
import com.obvezo.ui.swing.common.drag_drop.DragUtil;
import com.obvezo.ui.swing.common.drag_drop.DropEvent;
import com.obvezo.ui.swing.common.drag_drop.IDropListener;
import com.obvezo.ui.swing.common.field.FieldList;
import com.obvezo.ui.swing.common.field.FieldProvider;
import com.obvezo.ui.swing.common.field.MultiFieldProvider;
import com.obvezo.ui.swing.control.AbstractMultiSwingControl;
import com.obvezo.ui.swing.control.SourceFieldsBrowser;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Class ColumnBuilderControl is a type of Multi-Component Control that supports
 * multiple field providers belonging to a single control. It provides
 * facilities for providing value descriptor access to this control and its
 * components.
 */
@Copyright
public class ColumnBuilderControl extends AbstractMultiSwingControl implements ListDataListener, MultiFieldProvider, ColumnInfoListener,
                                                                               ControlListener, DataModelListener {
    /**
     * The drag adapter and drop listener stay null until addDragAdapters finds a drag pane. They
     * are replaced when the panel's drag pane changes.
     */
    private ColumnBuilderPanel cbPanel;
    private String sourceId;
    private ColumnBuilderDragAdapter dragAdapter;
    private ColumnBuilderDropListener dropListener;

    /**
     * Constructs a new Multi-Component Control with a single matching field set
     * (component panel).
     * 
     * @param panelName
     *            the name of control-managed component associated with this
     *            instance
     * @param sourceId
     *            id of the source field browser
     * @param colInfo
     *            the column info for this control
     * @param valueDescriptors
     *            the value descriptors to be passed on to the mapping panel
     * @param prePopulate
     *            designates if the panel is to be prepopulated from an existing
     *            ControlParams object
     * @param validate
     *            designates if the control is to be validated
     * @param shared
     *            designates if the control is to be shared on load of this
     *            control's associated sub-dialog
     * @param rowCount
     *            number of rows to place in the panel
     * @param labelText
     *            the label text
     * @param resourceProvider
     *            a ResourceProvider
     * @param controlManager
     *            a ControlManager
     * @param members
     *            list that receives the created panel
     */
    public ColumnBuilderControl(String panelName, String sourceId, ColumnInfo colInfo, List<ValueDescriptor> valueDescriptors,
                                boolean prePopulate, boolean validate, boolean shared, int rowCount, String labelText,
                                SwingResourceProvider resourceProvider, ControlManager controlManager, List<Object> members) {
        super(valueDescriptors, prePopulate, validate, shared, rowCount, labelText, resourceProvider, controlManager);

        this.sourceId = sourceId;
        dragAdapter = null;
        dropListener = null;

        cbPanel = new ColumnBuilderPanel(colInfo, controlManager.getDataModelProvider(), resourceProvider);
        // The control follows data model changes through dataModelChanged.
        controlManager.getDataModelProvider().addDataModelListener(this);

        cbPanel.setName(panelName);
        // The caller's list receives the panel so it is kept with the other members.
        members.add(cbPanel);
        setLayoutComponents(new JComponent[] { cbPanel });

        /*
         * The UI probably isn't ready, and these require it to be, so delay
         * until things are sorted out.
         */
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Order matters: drag registration needs a root pane, and the browser listener is
                // attached before the fill, so the fill's events reselect the first field.
                addDragAdapters();
                addSourceBrowserListener();
                addIncludeControlListeners();
                selectFirstSourceField();
            }
        });
    }

    @Override
    public Object getControlValue(String childKey) {
        return cbPanel.getControlValue(childKey);
    }

    @Override
    public void setControlValue(String childKey, Object value) {
        cbPanel.setControlValue(childKey, value);
    }

    /**
     * Add listener as component listener.
     */
    @Override
    protected void addAsComponentListener() {
        cbPanel.addColumnListener(this);
    }

    /**
     * Remove listener as component listener.
     */
    @Override
    protected void removeAsComponentListener() {
        cbPanel.removeColumnListener(this);
    }

    /**
     * The listener for the sub-dialog loading. We use this to add drag
     * adapters and clear the transfer buffer.
     */
    public void subDialogLoading() {
        // Called when the panel becomes displayable, so the drag pane of a newly shown window is
        // picked up. Old clipboard contents are dropped.
        addDragAdapters();
        LocalClipboard.get().clear();
    }

    /**
     * The listener for the sub-dialog closing. We use this to clear the
     * transfer buffer so it is not affecting other controls.
     */
    public void subDialogClosing(boolean ok) {
        LocalClipboard.get().clear();
    }

    /**
     * Add listeners to the selected Include controls.
     */
    protected boolean addIncludeControlListeners() {
        // Returns true only if at least one include control was a FieldProvider and got this as a
        // listener.
        if (getControlManager() == null) {
            return false;
        }

        int countAdded = 0;
        for (int i = 0; i < cbPanel.getColumnCount(); i++) {
            List includes = cbPanel.getIncludes(i);
            if (includes != null) {
                // Add ourself as a listener to the controls.
                for (String id : (List<String>) includes) {
                    Control c = getControlManager().getControl(id);
                    if (c instanceof FieldProvider) {
                        c.addControlListener(this);
                        countAdded++;
                    }
                }
            }
        }
        return countAdded > 0;
    }

    /**
     * Add a listener to the Source Field Chooser
     */
    private void addSourceBrowserListener() {
        SourceFieldsBrowser source = getSourceFieldsBrowser();
        if (source != null) {
            // Listening on the model lets a refill reselect the first field and lets a style
            // change reach the panel.
            source.getFieldList().getFieldListModel().addListDataListener(this);

            // Refilled after the listener is attached, so this fill's events already reach this
            // control.
            source.configureFieldChooserDefaults(getControlManager());
        }
    }

    private void selectFirstSourceField() {
        SourceFieldsBrowser source = getSourceFieldsBrowser();
        // Selects the first field only when the list has fields and nothing is selected, so an
        // existing selection is kept.
        if (source != null && source.getFieldList() != null && source.getFieldList().getFieldListModel() != null
                && source.getFieldList().getFieldListModel().getSize() > 0 && source.getFieldList().isSelectionEmpty()) {
            source.getFieldList().addSelectionInterval(0, 0);
        }
    }

    private void addDragAdapters() {
        // Without a source id, no drag or drop is set up at all.
        if (sourceId != null && sourceId.length() > 0) {
            // If the drag pane is eliminated from a view with a dialog open
            // and the dialog close, then the drag pane context changes. This
            // needs to be taken into account.
            //
            DragPane dragPane = null;

            // Runs once the panel has a root pane, and again only when that pane differs from the
            // one the adapter was registered on.
            if ((dragPane = DragUtil.getDragPane(cbPanel)) != null
                    && (dragAdapter == null || dragPane != dragAdapter.getDragPane())) {
                DragPane prevDragPane = null;

                // Already registered somewhere so remove these drag adapters
                //
                if (dragAdapter != null) {
                    prevDragPane = dragAdapter.getDragPane();
                    // Undoes the three listener additions made by DragUtil.addDragAdapters on the
                    // old pane.
                    prevDragPane.removeMouseListener(dragAdapter);
                    cbPanel.removeMouseListener(dragAdapter);
                    cbPanel.removeMouseMotionListener(dragAdapter);
                    SourceFieldsBrowser source = getSourceFieldsBrowser();

                    if (source != null) {
                        // The browser's list registration on the old pane is undone as well, so it
                        // can be made again below.
                        DragUtil.removeFieldListDragAdapters(prevDragPane, source.getFieldList());
                    }
                }

                // The old drop listener is removed from the old pane only. A fresh one is created
                // below.
                if (dropListener != null && prevDragPane != null) {
                    prevDragPane.removeDropListener(dropListener);
                }
                // DragUtil looks up the browser's own pane and skips the call if the list is
                // already registered there.
                DragUtil.registerSourceFieldsBrowserForDnD(getControlManager(), sourceId);
                dragAdapter = new ColumnBuilderDragAdapter(dragPane);
                dropListener = new ColumnBuilderDropListener();
                DragUtil.addDragAdapters(cbPanel, dragAdapter, dropListener);
            }
        }
    }

    /**
     * Looked up by id on every call, so a browser replaced in the control manager is found.
     */
    private SourceFieldsBrowser getSourceFieldsBrowser() {
        SourceFieldsBrowser source = null;
        UIElement select = getControlManager().getUIElement(sourceId);

        if (select instanceof SourceFieldsBrowser) {
            source = (SourceFieldsBrowser) select;
        }
        return source;
    }

    public void intervalAdded(ListDataEvent e) {
        // Deferred so the selection is set only after the list has handled the model change.
        // setFields sends both removal and addition.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                selectFirstSourceField();
            }
        });
    }

    public void intervalRemoved(ListDataEvent e) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                selectFirstSourceField();
            }
        });
    }

    public void contentsChanged(ListDataEvent e) {
        // setNameStyle reports through contentsChanged, so the panel copies the browser's name
        // style here.
        SourceFieldsBrowser source = getSourceFieldsBrowser();

        if (source != null) {
            cbPanel.setNameStyle(source.getFieldList().getFieldListModel().getNameStyle());
        }
    }

    class ColumnBuilderDragAdapter extends ComponentDragAdapter {
        /**
         * Column and field under the press while startDrag runs; -1 at all other times.
         */
        private int hitColumn = -1;
        private int hitField = -1;

        ColumnBuilderDragAdapter(DragPane dragPane) {
            super(dragPane, "ColumnBuilder");
        }

        public void mousePressed(MouseEvent e) {
            if (!cbPanel.isEnabled()) {
                return;
            }

            // Reset drag
            mDndArmedEvent = null;
            // Left or middle button only. A press already consumed by another listener is ignored.
            if (e.isConsumed() || e.getButton() != MouseEvent.BUTTON1 && e.getButton() != MouseEvent.BUTTON2) {
                return;
            }

            // Presses that reach this adapter through the drag pane, or while the panel is hidden,
            // do not arm a drag.
            if (e.getComponent() != cbPanel || !cbPanel.isShowing()) {
                return;
            }

            int hitColumn = cbPanel.getColumnIndex(e.getPoint());
            int hitField = cbPanel.hitTestColumn(hitColumn, e.getPoint());

            // Arms only on a field. On platforms other than macOS the press is consumed, so later
            // listeners skip it.
            if (hitField > -1) {
                mDndArmedEvent = e;
                if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                    e.consume();
                }
            }
        }

        public void acquireTransferData() {
            // Outside startDrag the hit is -1, so no data is acquired.
            if (hitColumn == -1 || hitField == -1) {
                mTransferData = null;
                return;
            }

            String fName = cbPanel.getFieldName(hitColumn, hitField);
            // The index given is the field's position within its column.
            mTransferData = new FieldList.TransferData(new String[] { fName }, new int[] { hitField });
        }

        protected void startDrag(MouseEvent me) {
            // Remember the "hit" column and field, since we need to know
            // which "column" did the dragging and which field to remove
            Point pt = me.getPoint();
            // Must be set before super.startDrag. acquireTransferData and getDragImage return
            // nothing while these are -1.
            hitColumn = cbPanel.getColumnIndex(pt);
            hitField = cbPanel.hitTestColumn(hitColumn, pt);

            super.startDrag(me);

            // Once drag is successful, we think user intended to remove
            // the field
            if (hitField != -1 && mTransferData != null) {
                cbPanel.removeField(hitColumn, hitField);
            }

            // Unset drag context once we're done
            hitColumn = -1;
            hitField = -1;
        }

        protected BufferedImage getDragImage(Component dragComp) {
            if (hitColumn == -1 || hitField == -1) {
                return null;
            }

            Graphics2D g2d = null;
            BufferedImage img = null;

            try {
                // Fixed 60 x 84 image into which the panel draws the field.
                Dimension imgSize = new Dimension(60, 84);
                img = new BufferedImage(imgSize.width, imgSize.height, BufferedImage.TYPE_INT_ARGB);

                g2d = img.createGraphics();
                g2d.setClip(0, 0, imgSize.width, imgSize.height);
                // SRC at alpha 0.5 writes half-transparent pixels, so what lies below shows
                // through.
                g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, 0.5f));

                cbPanel.renderFieldImage(g2d, imgSize, hitColumn, hitField);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (g2d != null) {
                    g2d.dispose();
                }
            }
            // Null if the image could not be created, or a partly drawn image if rendering threw.
            return img;
        }
    }

    class ColumnBuilderDropListener implements IDropListener {
        public boolean canDrop(DragDropAdapter dragSource) {
            // A panel that is not showing never accepts a drop.
            if (!cbPanel.isShowing()) {
                return false;
            }

            Object dragData = dragSource.getTransferData();
            // Only field data is accepted. Null data fails the instanceof test.
            return (dragData instanceof FieldList.TransferData);
        }

        public boolean contains(Point screenPt) {
            if (!cbPanel.isShowing()) {
                return false;
            }

            // Convert point coords to local
            Point pt = new Point(screenPt);
            SwingUtilities.convertPointFromScreen(pt, cbPanel);

            // Is it in visible area?
            Rectangle r = cbPanel.getVisibleRect();
            return r.contains(pt);
        }

        public Cursor dragItemOver(Point screenPt, DragDropAdapter dragSource) {
            if (!cbPanel.isShowing()) {
                return null;
            }

            // Convert point coords to local
            Point pt = new Point(screenPt);
            SwingUtilities.convertPointFromScreen(pt, cbPanel);

            // Stays null outside the panel, so DragPane shows another target's cursor.
            Cursor cursor = null;
            boolean dropOk = false;

            if (contains(screenPt)) {
                if (canDrop(dragSource) && cbPanel.canDrop((FieldList.TransferData) dragSource.getTransferData(), pt)) {
                    cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
                    dropOk = true;
                } else {
                    cursor = DragPane.getNoDropCursor();
                }
            }

            // Every move either draws or clears the feedback, so leaving the panel removes the
            // drop indicator.
            if (dropOk) {
                cbPanel.dragOver(pt);
            } else {
                cbPanel.clearDropFeedback();
            }
            return cursor;
        }

        public void itemDropped(DropEvent ev) {
            if (!cbPanel.isShowing()) {
                return;
            }

            // Cleared even when the drop is then refused.
            cbPanel.clearDropFeedback();
            Object dragData = ev.getTransferData();
            Point screenPt = ev.getDropLocation();

            if (dragData instanceof FieldList.TransferData) {
                FieldList.TransferData data = (FieldList.TransferData) dragData;
                String[] names = data.getFieldNames();
                Point localPt = new Point(screenPt);

                SwingUtilities.convertPointFromScreen(localPt, cbPanel);

                // Same checks as in dragItemOver, made at the drop point.
                if (!contains(screenPt) || !canDrop(ev.getDragSourceAdapter()) || !cbPanel.canDrop(data, localPt)) {
                    return;
                }

                // The column and the position within it both come from the drop point.
                int colIndex = cbPanel.getColumnIndex(localPt);
                int fieldIndex = cbPanel.getFieldIndex(localPt, colIndex);

                cbPanel.addFields(names, colIndex, fieldIndex);
            }
        }
    }

    /**
     * Returns a list of field names that are referenced by this control.
     * 
     * @return List the field name
     */
    public List<String> getFieldNames() {
        // A copy, so callers may change it.
        return new ArrayList<String>(cbPanel.getFieldsUsed());
    }

    public List<String> getFieldNames(String name) {
        return new ArrayList<String>(cbPanel.getFieldsUsed(name));
    }

    /**
     * When column changed, fire control value changed.
     */
    public void columnChanged(String property) {
        // Passes on the property name so listeners know which property changed.
        fireControlValueChangedEvent(property);
    }

    /**
     * When one of the Include controls changes, recheck the includes.
     */
    public void controlValueChanged(ControlEvent e) {
        // Any change of an include control rechecks all includes.
        cbPanel.checkIncludes(getControlManager());
    }

    public void controlSelectionChanged(ControlEvent e) {
        // ignore
    }

    /**
     * When the data model changes we need to update the table to ensure all
     * rows are in sync with the data model.
     */
    public void dataModelChanged(DataModelEvent evt) {
        // Rechecks the panel against the control manager's current data model.
        cbPanel.checkDataModel(getControlManager());
    }
}
