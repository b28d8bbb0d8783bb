/*
 * Keeps controls, mapped by property name, in step with a PropertySetProvider and handles preset
 * modes. Provider changes arrive through propertySetChanged, which writes provider values into the
 * matching controls with inPropertySetRefresh set, while applyToPropertySetProvider pushes control
 * values back out. When the provider has a preset descriptor, the mode control and the preset
 * property controls get extra listeners: choosing a preset loads its values into the controls,
 * editing a preset property switches the mode to custom, and the last custom values are kept in
 * customProperties. Control and data model events are passed on to listeners registered with
 * addAllControlListener.
 */
package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.container.ContainerSetProvider;
import com.obvezo.core.property.DefaultProperties;
import com.obvezo.core.property.PresetPropertyDescriptor;
import com.obvezo.core.property.PropertySetEvent;
import com.obvezo.core.property.PropertySetListener;
import com.obvezo.core.property.PropertySetProvider;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.data.DataModelEvent;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.session.Session;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

@Copyright
public class DefaultControlManager extends AbstractControlManager
    implements PropertySetListener {

    // -------------------------------------------------------------------------
    // Members
    // -------------------------------------------------------------------------

    private final PropertySetProvider propertySetProvider;
    private final ContainerSetProvider containerSetProvider;
    private final DataModelProvider dataModelProvider;

    /**
     * Receives every value and selection event passed on from the controls, including those that
     * StructureControlManager instances route up through their parent.
     */
    private List<ControlListener> globalControlListeners;

    /**
     * Cleared while the preset code writes controls itself, so the mode and preset listeners
     * ignore the changes that code causes; true at all other times.
     */
    private boolean refreshPresets = true;

    private ControlListener modeControlListener;

    /**
     * True while provider values are written into controls; presetValueControlModified checks it
     * so loading values never flips the mode to custom.
     */
    private boolean inPropertySetRefresh;

    private ControlListener presetControlListener;

    /**
     * Set once the mode has become custom; leaving custom mode while it is set is what saves the
     * control values into customProperties.
     */
    private boolean inCustomMode;

    /**
     * Values loaded whenever custom mode is chosen; empty until the first switch into custom mode,
     * when it is filled from the provider.
     */
    private DefaultProperties customProperties;

    /**
     * Mirrors the performReset argument of the refresh in progress, exposed through
     * isInResetRefresh.
     */
    private boolean inReset;

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    public DefaultControlManager(
        PropertySetProvider propertySetProvider,
        ContainerSetProvider containerSetProvider,
        DataModelProvider dataModelProvider,
        Session session) {
        super(session);
        this.propertySetProvider = propertySetProvider;
        this.containerSetProvider = containerSetProvider;
        this.dataModelProvider = dataModelProvider;
        inPropertySetRefresh = false;
        inCustomMode = false;
        inReset = false;
        customProperties = new DefaultProperties();
        globalControlListeners = new LinkedList<>();
    }

    // -------------------------------------------------------------------------
    // Accessors
    // -------------------------------------------------------------------------

    protected ControlListener getModeControlListener() {
        // Created once and reused, so removeControl detaches the very instance addControl
        // attached.
        if (modeControlListener == null) {
            modeControlListener = new ControlListener() {
                public void controlValueChanged(ControlEvent e) {
                    presetModeControlModified();
                }

                public void controlSelectionChanged(ControlEvent e) {
                }
            };
        }
        return modeControlListener;
    }

    protected ControlListener getPresetControlListener() {
        // Same single lazily built instance as the mode listener, used for the controls of preset
        // properties.
        if (presetControlListener == null) {
            presetControlListener = new ControlListener() {
                public void controlValueChanged(ControlEvent e) {
                    presetValueControlModified();
                }

                public void controlSelectionChanged(ControlEvent e) {
                }
            };
        }
        return presetControlListener;
    }

    // -------------------------------------------------------------------------
    // Methods
    // -------------------------------------------------------------------------

    protected void presetValueControlModified() {
        // Runs when a preset property control changes. Edits made during a provider refresh, or by
        // the preset code itself, are ignored; otherwise the mode control is switched to the
        // custom value unless it already shows it. Example: the mode shows preset P, the user
        // edits one of P's properties, and the mode control changes to the custom value while the
        // edited values stay in place.
        if (refreshPresets && !inPropertySetRefresh) {
            PresetPropertyDescriptor presetPropertyDescriptor = getPropertySetProvider().getPresetPropertyDescriptor();
            String presetModeProperty = presetPropertyDescriptor.getPresetModeProperty();
            Control control = getControl(presetModeProperty);
            if (!presetPropertyDescriptor.getCustomMode().equals(control.getControlValue(presetModeProperty))) {
                try {
                    // With refreshPresets cleared, the mode listener's presetModeControlModified
                    // returns at once, so switching to custom does not overwrite the user's edits
                    // with stored custom values; finally restores the flag even if setting the
                    // value throws.
                    refreshPresets = false;
                    // Marked custom so that a later switch to a preset saves these edited values
                    // into customProperties.
                    inCustomMode = true;
                    control.setControlValue(presetModeProperty, presetPropertyDescriptor.getCustomMode());
                } finally {
                    refreshPresets = true;
                }
            }
        }
    }

    protected void presetModeControlModified() {
        // Runs when the mode control changes, unless the change was made by preset code with
        // refreshPresets cleared.
        if (refreshPresets) {
            PropertySetProvider propertySetProvider = getPropertySetProvider();
            PresetPropertyDescriptor presetPropertyDescriptor = propertySetProvider.getPresetPropertyDescriptor();
            Object controlValue = getControlValue(presetPropertyDescriptor.getPresetModeProperty());
            try {
                if (presetPropertyDescriptor.isCustomMode(controlValue)) {
                    inCustomMode = true;
                    // If first time into custom mode, save off values and use them on subsequent visits to custom mode
                    if (customProperties.size() == 0) {
                        for (String propertyName : presetPropertyDescriptor.getPresetPropertyNames()) {
                            customProperties.addProperty(propertyName, propertySetProvider.getProperty(propertyName));
                        }
                    }
                } else if (inCustomMode) {
                    // Leaving custom mode: the preset controls still show the custom values, so
                    // they are saved before the chosen preset's values replace them.
                    inCustomMode = false;
                    setPresetCustomProperties(getControlValues(presetPropertyDescriptor.getPresetPropertyNames().iterator()));
                }
                // Cleared before writing controls so the preset listeners fired by
                // setControlValues neither switch the mode back to custom nor re-enter this
                // method.
                refreshPresets = false;
                // The local name shadows the field: custom mode loads the saved field values, any
                // other mode loads that preset's values from the provider.
                Properties customProperties = (presetPropertyDescriptor.isCustomMode(controlValue)
                        ? this.customProperties : propertySetProvider.getPresetProperties(controlValue));
                setControlValues(customProperties);
            } finally {
                refreshPresets = true;
            }
        }
    }

    public PropertySetProvider getPropertySetProvider() {
        return propertySetProvider;
    }

    public ContainerSetProvider getContainerSetProvider() {
        return containerSetProvider;
    }

    public DataModelProvider getDataModelProvider() {
        return dataModelProvider;
    }

    /**
     * Either provider may be null; only those present get this manager as listener.
     */
    public void attachDependencies() {
        super.attachDependencies();

        if (propertySetProvider != null) {
            propertySetProvider.addPropertySetListener(this);
        }

        if (dataModelProvider != null) {
            dataModelProvider.addDataModelListener(this);
        }
    }

    public void detachDependencies() {
        // Providers are released before the superclass detaches, the reverse of
        // attachDependencies.
        if (propertySetProvider != null) {
            propertySetProvider.removePropertySetListener(this);
        }

        if (dataModelProvider != null) {
            dataModelProvider.removeDataModelListener(this);
        }

        super.detachDependencies();
    }

    public void addControl(Control control) {
        // The descriptor may be null, in which case controls get only this manager as listener.
        PresetPropertyDescriptor presetPropertyDescriptor = getPropertySetProvider().getPresetPropertyDescriptor();
        // A control can cover several properties and is mapped under each name; the control of the
        // mode property gets the mode listener, and controls of other preset properties get the
        // preset listener.
        for (String propertyName : control.getPropertyNames()) {
            putControl(propertyName, control);
            if (presetPropertyDescriptor != null) {
                if (presetPropertyDescriptor.getPresetModeProperty().equals(propertyName)) {
                    control.addControlListener(getModeControlListener());
                } else if (presetPropertyDescriptor.isPresetProperty(propertyName)) {
                    control.addControlListener(getPresetControlListener());
                }
            }
            control.addControlListener(this);
        }
    }

    public void removeControl(Control control) {
        // Mirrors addControl, removing per property name the same listener instances it added.
        PresetPropertyDescriptor presetPropertyDescriptor = getPropertySetProvider().getPresetPropertyDescriptor();
        for (String propertyName : control.getPropertyNames()) {
            removeControl(propertyName, control);
            if (presetPropertyDescriptor != null) {
                if (presetPropertyDescriptor.getPresetModeProperty().equals(propertyName)) {
                    control.removeControlListener(getModeControlListener());
                } else if (presetPropertyDescriptor.isPresetProperty(propertyName)) {
                    control.removeControlListener(getPresetControlListener());
                }
            }
            control.removeControlListener(this);
        }
    }

    public void applyToPropertySetProvider() {
        // Applies every property that currently has a control.
        applyToPropertySetProvider(getControlMap().keySet().iterator());
    }

    public void refreshFromPropertySetProvider() {
        // Refresh and reset differ only in the performReset flag, which controls can query through
        // isInResetRefresh.
        refreshFromPropertySetProvider(getControlMap().keySet().iterator(), false);
    }

    public void resetFromPropertySetProvider() {
        refreshFromPropertySetProvider(getControlMap().keySet().iterator(), true);
    }

    public void refreshFromPropertySetProvider(Iterator<String> iteratorPropertyToRefresh, boolean performReset) {
        // Both flags hold for the whole loop; inPropertySetRefresh stops the preset listener from
        // treating loaded values as user edits.
        inPropertySetRefresh = true;
        this.inReset = performReset;
        try {
            while (iteratorPropertyToRefresh.hasNext()) {
                final String propertyName = iteratorPropertyToRefresh.next();
                final Control control = this.getControl(propertyName);
                // Names without a control in this manager are skipped.
                if (control != null) {
                    control.setControlValue(propertyName, this.propertySetProvider.getProperty(propertyName));
                    control.evaluateRequiredCondition();
                }
            }
        }
        catch (Exception e) {
            // An exception ends the loop for the remaining properties but is printed, not thrown,
            // so the flags below are still cleared.
            e.printStackTrace();
        }
        this.inReset = false;
        this.inPropertySetRefresh = false;
    }

    public boolean isInPropertySetRefresh() {
        return inPropertySetRefresh;
    }

    public boolean isInResetRefresh() {
        return inReset;
    }

    public boolean isChildControlManager() {
        return false;
    }

    public ControlManager getParentControlManager() {
        return null;
    }

    public String getControlManagerPath() {
        // Top-level manager with an empty path, so a child's path is just its own property name.
        return "";
    }

    public void addAllControlListener(ControlListener controlListener) {
        // Kept in insertion order and called in that order; adding a listener twice makes it
        // receive each event twice, and one remove drops one occurrence.
        globalControlListeners.add(controlListener);
    }

    public void removeAllControlListener(ControlListener controlListener) {
        globalControlListeners.remove(controlListener);
    }

    protected void notifyControlValueChanged(ControlEvent controlEvent) {
        for (ControlListener controlListener : globalControlListeners) {
            controlListener.controlValueChanged(controlEvent);
        }
    }

    protected void notifyControlSelectionChanged(ControlEvent controlEvent) {
        for (ControlListener controlListener : globalControlListeners) {
            controlListener.controlSelectionChanged(controlEvent);
        }
    }

    public void applyToPropertySetProvider(Iterator<String> iterator) {
        // Gathers the current control values for the given names and hands them to the provider in
        // one setProperties call.
        propertySetProvider.setProperties(getControlValues(iterator));
    }

    public ValueDescriptor getPropertyValueDescriptor(String propertyName) {
        return propertySetProvider.getPropertyValueDescriptor(propertyName);
    }

    // -------------------------------------------------------------------------
    // PropertySetListener Interface Implementation Methods
    // -------------------------------------------------------------------------

    public void propertySetChanged(PropertySetEvent propertySetEvent) {
        // Refreshes only the properties named in the event, as a normal refresh rather than a
        // reset.
        refreshFromPropertySetProvider(propertySetEvent.getProperties().propertyNames().iterator(), false);
    }

    // -------------------------------------------------------------------------
    // DataModelListener Interface Implementation Methods
    // -------------------------------------------------------------------------

    public void dataModelChanged(DataModelEvent dataModelEvent) {
        // Data model events are passed to this manager's own data model notification.
        notifyDataModelChanged(dataModelEvent);
    }

    // -------------------------------------------------------------------------
    // ControlListener Interface Implementation Methods
    // -------------------------------------------------------------------------

    public void controlValueChanged(ControlEvent controlEvent) {
        // Each control event goes to every global listener.
        notifyControlValueChanged(controlEvent);
    }

    public void controlSelectionChanged(ControlEvent controlEvent) {
        notifyControlSelectionChanged(controlEvent);
    }

    // -------------------------------------------------------------------------
    // Internals
    // -------------------------------------------------------------------------

    protected void setPresetCustomProperties(Properties newValues) {
        // Walks a copy of the names so removals don't change the collection being iterated; the
        // old values are fully replaced by the new ones, not merged.
        for (String propertyName : new Vector<String>(customProperties.propertyNames())) {
            customProperties.removeProperty(propertyName);
        }
        customProperties.addProperties(newValues);
    }

}
