package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.condition.EvaluationContext;
import com.obvezo.core.container.ContainerSetProvider;
import com.obvezo.core.property.PropertySetProvider;
import com.obvezo.framework.common.core.PropertiedObject;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptorProvider;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.extension.spi.ExtensionObjectPeer;
import com.obvezo.framework.common.session.Session;
import com.obvezo.framework.ui.common.UIElement;

import java.util.Iterator;

/**
 * Owns the controls and UI elements of a dialog and keeps them in step with the feature's properties. Conditions
 * evaluate against it, so they see the values the controls hold.
 */
@Copyright
public interface ControlManager extends EvaluationContext, ValueDescriptorProvider {

	/**
	 * Registers a control under each of its property names.
	 * 
	 * @param control the control
	 */
	void addControl(Control control);

	/**
	 * Unregisters a control.
	 * 
	 * @param control the control
	 */
	void removeControl(Control control);

	/**
	 * Returns the control of a property.
	 * 
	 * @param property the property name
	 * @return the control, or null
	 */
	Control getControl(String property);

	/**
	 * Returns the value a control holds for a property.
	 * 
	 * @param property the property name
	 * @return the value, or null without a control
	 */
	Object getControlValue(String property);

	/**
	 * Shows a value in the control of a property.
	 * 
	 * @param property the property name
	 * @param value the value
	 */
	void setControlValue(String property, Object value);

	/**
	 * Registers a UI element under its id (an element without id is not registered).
	 * 
	 * @param element the element
	 */
	void addUIElement(UIElement element);

	/**
	 * Returns a registered UI element.
	 * 
	 * @param id the element id
	 * @return the element, or null
	 */
	UIElement getUIElement(String id);

	/**
	 * Unregisters a UI element.
	 * 
	 * @param id the element id
	 */
	void removeUIElement(String id);

	/**
	 * Returns the ids of the registered UI elements.
	 * 
	 * @return the ids
	 */
	Iterator<String> getUIElementIDs();

	/**
	 * Adds a child control manager (for a structure property).
	 * 
	 * @param name the structure property
	 * @param childControlManager the child manager
	 */
	void addChildControlManager(String name, ControlManager childControlManager);

	/**
	 * Returns a child control manager.
	 * 
	 * @param name the structure property
	 * @return the child manager, or null
	 */
	ControlManager getChildControlManager(String name);

	/**
	 * Tells whether this is the child of another control manager.
	 * 
	 * @return true for a child
	 */
	boolean isChildControlManager();

	/**
	 * Returns the parent control manager.
	 * 
	 * @return the parent, or null
	 */
	ControlManager getParentControlManager();

	/**
	 * Returns the attribute path of this manager (empty for the root).
	 * 
	 * @return the path
	 */
	String getControlManagerPath();

	/**
	 * Lets every control and UI element follow its conditions.
	 */
	void attachDependencies();

	/**
	 * Stops the controls and UI elements from following their conditions.
	 */
	void detachDependencies();

	/**
	 * Returns the provider of the feature's properties.
	 * 
	 * @return the property set provider
	 */
	PropertySetProvider getPropertySetProvider();

	/**
	 * Returns the provider of the feature's containers.
	 * 
	 * @return the container set provider
	 */
	ContainerSetProvider getContainerSetProvider();

	/**
	 * Returns the provider of the input data model.
	 * 
	 * @return the data model provider
	 */
	DataModelProvider getDataModelProvider();

	/**
	 * Returns the peer of the feature.
	 * 
	 * @return the peer, or null
	 */
	ExtensionObjectPeer getExtensionObjectPeer();

	/**
	 * Returns the session.
	 * 
	 * @return the session
	 */
	Session getSession();

	/**
	 * Returns the object whose properties conditions read.
	 * 
	 * @return the propertied object
	 */
	PropertiedObject getPropertiedObject();

	/**
	 * Returns the descriptor of a property.
	 * 
	 * @param property the property name
	 * @return the descriptor, or null
	 */
	ValueDescriptor getPropertyValueDescriptor(String property);

	/**
	 * Writes the control values to the property set provider.
	 */
	void applyToPropertySetProvider();

	/**
	 * Shows the property values in the controls.
	 */
	void refreshFromPropertySetProvider();

	/**
	 * Shows the property values in the controls after a reset.
	 */
	void resetFromPropertySetProvider();

	/**
	 * Tells whether the controls are being refreshed from the properties.
	 * 
	 * @return true during a refresh
	 */
	boolean isInPropertySetRefresh();

	/**
	 * Tells whether the controls are being refreshed after a reset.
	 * 
	 * @return true during a reset refresh
	 */
	boolean isInResetRefresh();

	/**
	 * Adds a listener for every control of the dialog.
	 * 
	 * @param listener the listener
	 */
	void addAllControlListener(ControlListener listener);

	/**
	 * Removes a listener added for every control.
	 * 
	 * @param listener the listener
	 */
	void removeAllControlListener(ControlListener listener);

	/**
	 * Sets the control listeners of the dialog.
	 * 
	 * @param controlListeners the listeners
	 */
	void setControlListeners(ControlListeners controlListeners);
}
