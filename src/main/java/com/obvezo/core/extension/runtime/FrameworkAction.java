package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;

/**
 * The actions the framework itself carries out for a dialog (the systemAction attribute of an Action).
 */
@Copyright
public enum FrameworkAction {
	/** clear the container named by the parameter */
	clearContainer,
	/** clear all containers of the feature */
	clearAllContainers,
	/** execute the feature */
	executeFeature,
	/** open a dialog */
	openDialog,
	/** reset the control named by the parameter */
	clearControl
}
