package com.obvezo.core.condition;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.container.ContainerProvider;
import com.obvezo.framework.common.core.PropertiedObject;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.extension.spi.ExtensionObjectPeer;
import com.obvezo.framework.common.session.Session;

/**
 * What a condition is evaluated against: a feature or the control manager of its dialog.
 */
@Copyright
public interface EvaluationContext {

	/**
	 * @return the data model the field conditions are tested on
	 */
	DataModel getDataModel();

	/**
	 * @return the provider of the containers the container conditions are tested on
	 */
	ContainerProvider getContainerProvider();

	/**
	 * @return the session, for conditions decided by the application
	 */
	Session getSession();

	/**
	 * @return the properties the property conditions are tested on
	 */
	PropertiedObject getPropertiedObject();

	/**
	 * @param path the control id, or a path to a control of a structure
	 * @return the current value of the control, or null if there is no such control
	 */
	Object getControlValueByPath(String path);

	/**
	 * @return the extension peer of the feature, which decides the callback conditions; may be null
	 */
	ExtensionObjectPeer getExtensionObjectPeer();
}
