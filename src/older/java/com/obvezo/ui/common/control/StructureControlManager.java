/*
 * Edits one structure-valued property of a parent control manager through controls for the
 * structure's attributes. setStructure pushes attribute values into the controls with
 * structureUpdating set, and each later control change yields a new Structure through
 * changeAttributeValue and notifies the StructureListeners. Control and value descriptor lookups
 * fall back to the parent for names that are not attributes, and provider access, refresh, apply
 * and global control notifications are passed to the parent. The manager's path joins the parent's
 * path and the property name with a colon.
 */
package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.container.ContainerSetProvider;
import com.obvezo.core.property.PropertySetProvider;
import com.obvezo.framework.common.core.Structure;
import com.obvezo.framework.common.core.StructureDefinition;
import com.obvezo.framework.common.core.StructureValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.data.DataModelEvent;
import com.obvezo.framework.common.data.DataModelProvider;

import java.util.LinkedList;
import java.util.List;

@Copyright
public class StructureControlManager extends AbstractControlManager
    implements StructureEditor {

    // -------------------------------------------------------------------------
    // Members
    // -------------------------------------------------------------------------

    private final ControlManager parentControlManager;
    private final StructureDefinition structureDefinition;

    /**
     * Created on the first addStructureListener call; null until then.
     */
    private List<StructureListener> structureListeners;

    private final String structureProperty;

    /**
     * Replaced by a new instance on each attribute change rather than changed in place.
     */
    private Structure structure;
    /**
     * True while setStructure writes controls, so controlValueChanged ignores those writes instead
     * of rebuilding the structure from them.
     */
    private boolean structureUpdating = false;

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    public StructureControlManager(ControlManager parentControlManager, String structureProperty) {
        // The parent must not be null: it supplies the session and the descriptor of the structure
        // property.
        super(parentControlManager.getSession());
        this.parentControlManager = parentControlManager;
        this.structureProperty = structureProperty;

        ValueDescriptor valueDescriptor = parentControlManager.getPropertyValueDescriptor(structureProperty);
        // Any descriptor that is not a StructureValueDescriptor, null included, is rejected with
        // the property name as the message.
        if (valueDescriptor instanceof StructureValueDescriptor) {
            structureDefinition = ((StructureValueDescriptor)valueDescriptor).getStructureDefinition();
        } else {
            throw new IllegalArgumentException(structureProperty);
        }
    }

    // -------------------------------------------------------------------------
    // Accessors
    // -------------------------------------------------------------------------

    public boolean isChildControlManager() { return (parentControlManager != null); }
    public ControlManager getParentControlManager() { return parentControlManager; }

    public String getControlManagerPath() {
        // Example: a parent with path "" and property s gives "s"; a parent with path "a" and
        // property b gives "a:b", and nesting once more gives "a:b:c".
        String path = "";
        if (isChildControlManager()) {
            path = getParentControlManager().getControlManagerPath();
            if (path.length() > 0) { path += ":"; }
        }
        return path + structureProperty;
    }

    // -------------------------------------------------------------------------
    // Notification Methods
    // -------------------------------------------------------------------------

    public void addAllControlListener(ControlListener listener) { getParentControlManager().addAllControlListener(listener); }
    public void removeAllControlListener(ControlListener listener) { getParentControlManager().removeAllControlListener(listener); }
    /**
     * Events go to the parent's notify methods, so under a DefaultControlManager they reach its
     * global listeners; the parent must be an AbstractControlManager for these casts.
     */
    protected void notifyControlValueChanged(ControlEvent event) { ((AbstractControlManager)getParentControlManager()).notifyControlValueChanged(event); }
    protected void notifyControlSelectionChanged(ControlEvent event) { ((AbstractControlManager)getParentControlManager()).notifyControlSelectionChanged(event); }

    protected void fireStructureChangedEvent() {
        // No event object is built when nobody listens.
        if (structureListeners != null && structureListeners.size() > 0) {
            StructureEvent event = new StructureEvent(this);
            for (StructureListener listener : structureListeners) {
                listener.structureChanged(event);
            }
        }
    }

    // -------------------------------------------------------------------------
    // StructureEditor Interface Implementation Methods
    // -------------------------------------------------------------------------

    public StructureDefinition getStructureDefinition() { return structureDefinition; }

    public Structure getStructure() { return structure; }
    /**
     * Stores the structure first, then copies each attribute, by its index in the definition, into
     * the control for that attribute name, found here or in the parent; attributes without a
     * control are skipped.
     */
    public void setStructure(Structure structure) {
        this.structure = structure;
        try {
            structureUpdating = true;
            for (int index = 0; index < structureDefinition.getAttributeCount(); index++) {
                String propertyName = structureDefinition.getAttributeName(index);
                Control control = getControl(propertyName);
                if (control != null) {
                    control.setControlValue(propertyName, structure.getAttributeValue(index));
                }
            }
        } finally {
            // Cleared in finally so a failure while writing controls does not leave later edits
            // ignored.
            structureUpdating = false;
        }
    }

    public void addStructureListener(StructureListener listener) {
        if (structureListeners == null) {
            structureListeners = new LinkedList<StructureListener>();
        }
        structureListeners.add(listener);
    }

    public void removeStructureListener(StructureListener listener) {
        if (structureListeners != null) {
            structureListeners.remove(listener);
        }
    }

    // -------------------------------------------------------------------------
    // ControlManager Interface Overloaded Methods
    // -------------------------------------------------------------------------

    public PropertySetProvider getPropertySetProvider() { return parentControlManager.getPropertySetProvider(); }
    public ContainerSetProvider getContainerSetProvider() { return parentControlManager.getContainerSetProvider(); }
    public DataModelProvider getDataModelProvider() { return parentControlManager.getDataModelProvider(); }

    public void addControl(Control control) {
        // Unlike DefaultControlManager.addControl, no preset listeners are attached; only this
        // manager listens, once per property name of the control.
        for (String propertyName : control.getPropertyNames()) {
            putControl(propertyName, control);
            control.addControlListener(this);
        }
    }
    public void removeControl(Control control) {
        for (String propertyName : control.getPropertyNames()) {
            removeControl(propertyName, control);
            control.removeControlListener(this);
        }
    }

    public Control getControl(String propertyName) {
        Control control = (Control)getControlMap().get(propertyName);
        // A name not mapped here is looked up in the parent, so controls outside the structure
        // stay reachable by name.
        return (control != null) ? control : parentControlManager.getControl(propertyName);
    }

    /**
     * Apply, refresh and reset act on the whole parent, not only on this structure's attributes.
     */
    public void applyToPropertySetProvider() { parentControlManager.applyToPropertySetProvider(); }
    public void refreshFromPropertySetProvider() {
        parentControlManager.refreshFromPropertySetProvider();
    }

    public void resetFromPropertySetProvider() {
        parentControlManager.resetFromPropertySetProvider();
    }

    public boolean isInPropertySetRefresh() { return parentControlManager.isInPropertySetRefresh(); }

    public boolean isInResetRefresh() { return parentControlManager.isInResetRefresh(); }

    public ValueDescriptor getPropertyValueDescriptor(String propertyName) {
        // Attribute names resolve to the definition's descriptor; a negative index means the name
        // is not an attribute, so the parent answers.
        int attributeIndex = structureDefinition.getAttributeIndex(propertyName);
        return (attributeIndex >= 0) ? structureDefinition.getAttributeDescriptor(attributeIndex)
            : parentControlManager.getPropertyValueDescriptor(propertyName);
    }

    // -------------------------------------------------------------------------
    // DataModelListener Interface Implementation Methods
    // -------------------------------------------------------------------------

    public void dataModelChanged(DataModelEvent dataModelEvent) {
    }

    // -------------------------------------------------------------------------
    // ControlListener Interface Implementation Methods
    // -------------------------------------------------------------------------

    public void controlValueChanged(ControlEvent controlEvent) {
        // Writes made by setStructure are skipped entirely, the forwarding below included.
        if (!structureUpdating) {
            // A change to an attribute control replaces structure with a copy holding the new
            // value at that attribute's index, then tells the StructureListeners; structure must
            // already be set by then. Changes to other properties are only forwarded.
            int attributeIndex = structureDefinition.getAttributeIndex(controlEvent.getPropertyName());
            if (attributeIndex >= 0) {
                structure = structure.changeAttributeValue(attributeIndex,
                    controlEvent.getControl().getControlValue(controlEvent.getPropertyName()));
                fireStructureChangedEvent();
            }
            notifyControlValueChanged(controlEvent);
        }
    }

    public void controlSelectionChanged(ControlEvent controlEvent) {
        // Selection changes are forwarded every time, even while setStructure is running.
        notifyControlSelectionChanged(controlEvent);
    }

}
