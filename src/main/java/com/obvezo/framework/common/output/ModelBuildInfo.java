package com.obvezo.framework.common.output;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.data.DataModel;

/**
 * How a model was built.
 */
@Copyright
public interface ModelBuildInfo {

	/**
	 * Returns the kind of build.
	 * 
	 * @return the build type
	 */
	String getBuildType();

	/**
	 * Returns the settings of the build.
	 * 
	 * @return the settings
	 */
	Properties getBuildSettings();

	/**
	 * Returns the data model the model was built from.
	 * 
	 * @return the data model
	 */
	DataModel getDataModel();
}
