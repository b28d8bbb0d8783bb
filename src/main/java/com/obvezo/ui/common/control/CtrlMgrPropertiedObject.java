package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.PropertiedObject;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.core.ValueDescriptor;

/**
 * A propertied object that reads the value of a property from its control when there is one.
 */
@Copyright
public class CtrlMgrPropertiedObject implements PropertiedObject {

	private final ControlManager controlManager;
	private final PropertiedObject delegate;

	/**
	 * Creates the object.
	 * 
	 * @param controlManager the manager of the controls
	 * @param delegate the object read for properties without a control
	 */
	public CtrlMgrPropertiedObject(ControlManager controlManager, PropertiedObject delegate) {
		this.controlManager = controlManager;
		this.delegate = delegate;
	}

	/**
	 * @see PropertiedObject#getProperty(String)
	 */
	@Override
	public Object getProperty(String name) {
		// A property that has a registered control is read from that control, so edits not yet
		// applied are seen; the delegate answers only for properties without a control.
		if (controlManager.getControl(name) != null) return controlManager.getControlValue(name);
		return delegate.getProperty(name);
	}

	/**
	 * @see PropertiedObject#getProperties()
	 */
	@Override
	public Properties getProperties() {
		// The property set and the value descriptors always come from the delegate, never from the
		// controls.
		return delegate.getProperties();
	}

	/**
	 * @see com.obvezo.framework.common.core.ValueDescriptorProvider#getPropertyValueDescriptor(String)
	 */
	@Override
	public ValueDescriptor getPropertyValueDescriptor(String name) {
		return delegate.getPropertyValueDescriptor(name);
	}
}
