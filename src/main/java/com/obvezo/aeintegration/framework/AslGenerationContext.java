package com.obvezo.aeintegration.framework;

import com.ibm.json.java.JSONObject;
import com.obvezo.aeintegration.core.AslGeneratorException;
import com.obvezo.framework.common.container.Container;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.data.DataModel;

/**
 * Collection of methods for supporting common tasks and critical information
 * required to generate ASL code.
 */
public interface AslGenerationContext {

	/**
	 * Upload a container to Analytic Server.
	 * 
	 * @param container
	 *            Container to be uploaded
	 * @param serverRelativePath
	 *            Relative path (to the project root) to upload the container
	 *            to. Use FeatureHelper.getServerDownloadContainerPath for
	 *            default model container locations.
	 * @throws AslGeneratorException
	 *             Throws exception if container cannot be uploaded for any
	 *             reason
	 */
	void uploadContainer(final Container container,
			final ASPathRelative serverRelativePath)
			throws AslGeneratorException;

	/**
	 * Upload a container to Analytic Server.
	 * 
	 * @param container
	 *            Container to be uploaded
	 * @param containerType
	 *            Zip or ObjectStore; use the other uploadContainer
	 *            signature for best matching
	 * @param serverRelativePath
	 *            Relative path (to the project root) to upload the container
	 *            to. Use FeatureHelper.getServerDownloadContainerPath for
	 *            default model container locations.

	 * @throws AslGeneratorException
	 *             Throws exception if container cannot be uploaded for any
	 *             reason
	 */
	void uploadContainer(final Container container,
			final ASPathRelative serverRelativePath,
			final ContainerType containerType) throws AslGeneratorException;

	/**
	 * Server temp relative path to e.g. upload an input data container to that
	 * the ASL function will use for reading
	 */
	ASPathRelative createTempRelativePath();
	
	/**
	 * Creates a random temp path to upload a container to.
	 */
	ASPathAbsolute createTempAbsolutePath();

	/**
	 * Copies the container at the given containerLocation to a unique new temp
	 * location for the server, returns the relative path to the copy.
	 * 
	 * @param containerLocation
	 * @throws AslGeneratorException
	 */
	ASPathRelative copyContainer(ASPathAbsolute containerLocation) throws AslGeneratorException;

	/**
	 * Generates a JSON representation of the properties, to be used for ASL
	 * calls.
	 */
	JSONObject createJSONConfig(Properties properties);

	/**
	 * Return the data model collected from the ACMP or deployment service (e.g.
	 * when using DMTGAnalytics). The model has been registered
	 */
	DataModel getInputDataModel();
}
