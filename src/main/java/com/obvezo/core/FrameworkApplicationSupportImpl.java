package com.obvezo.core;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.application.callback.ApplicationCallbackRequest;
import com.obvezo.core.application.callback.ApplicationCallbackResponse;
import com.obvezo.core.container.ContainerSupportImpl;
import com.obvezo.core.container.ContainerType;
import com.obvezo.core.container.ContainerTypes;
import com.obvezo.core.extension.ExtensionUtilities;
import com.obvezo.core.extension.manager.ExtensionManagerImpl;
import com.obvezo.core.extension.reader.SpecificationReader;
import com.obvezo.core.util.CFTempFileUtils;
import com.obvezo.core.util.Logger;
import com.obvezo.core.util.ResourceBundleManager;
import com.obvezo.framework.common.application.Application;
import com.obvezo.framework.common.application.ApplicationCallbackType;
import com.obvezo.framework.common.application.ApplicationProperties;
import com.obvezo.framework.common.application.FrameworkApplicationSupport;
import com.obvezo.framework.common.container.ContainerSupport;
import com.obvezo.framework.common.core.Properties;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of FrameworkApplicationSupport.
 * 
 */
@Copyright
public class FrameworkApplicationSupportImpl implements
		FrameworkApplicationSupport {
	private static final Logger logger = Logger
			.getLogger(FrameworkApplicationSupportImpl.class);

	/**
	 * The resource bundle ID for core resources.
	 */
	public static final String CORE_RESOURCE_ID = "core";

	/**
	 * The resource bundle path for core resources.
	 */
	public static final String CORE_RESOURCE_PATH = "com.obvezo.resource.CFResBundle";

	/**
	 * The resource bundle IDs for core resources.
	 */
	public static final String[] CORE_RESOURCE_IDS = { CORE_RESOURCE_ID };

	// --- System container type definitions: id, MIME type, file extension ---
	private static final String[][] CONTAINER_TYPES = {
			{ "pasw.plaintext", "text/plain", "txt" },
			{ "pasw.csv", "text/csv", "csv" },
			{ "pasw.tab", "text/tab-separated-values", "tsv" },
			{ "pasw.rtf", "text/rtf", "rtf" },
			{ "pasw.html", "text/html", "html" },
			{ "pasw.htmlc", "application/x-vnd.spss-htmlc", "htmlc" },
			{ "pasw.xml", "application/xml", "xml" },
			{ "pasw.pmml", "application/pmml+xml", "xml" },
			{ "pasw.vizml", "application/x-vnd.spss-visualization", "xml" },
			{ "pasw.vizstyle", "application/x-vnd.spss-visualization-style",
					"xml" },
			{ "pasw.viztemplate",
					"application/x-vnd.spss-visualization-template", "xml" },
			{ "pasw.rule", "application/x-vnd.pasw-dms-rule", "xml" },
			{ "pasw.ruleset", "application/x-vnd.pasw-dms-ruleset", "xml" },
			{ "pasw.jpeg", "image/jpeg", "jpg" },
			{ "pasw.gif", "image/gif", "gif" },
			{ "pasw.png", "image/x-png", "png" },
			{ "pasw.svg", "image/svg+xml", "svg" },
			{ "pasw.zip", "application/zip", "zip" }
	};

	// //////////////////////////
	// member variables
	// //////////////////////////

	private final Application application;

	private final ExtensionManagerImpl extensionManager;

	private final ContainerSupport containerSupport;

	private final SpecificationReader specificationReader;

	private final ResourceBundleManager resourceBundleManager;

	private final ApplicationProperties applicationProperties;

	private final ContainerTypes systemContainerTypes;

	// //////////////////////////
	// constructors
	// //////////////////////////

	/**
	 * Constructs an implementation of FrameworkApplicationSupport for the given
	 * application.
	 * 
	 * @param application
	 *            The Application implementation
	 * @param properties
	 *            The application properties supplied by the application at
	 *            creation time.
	 */
	protected FrameworkApplicationSupportImpl(Application application,
			ApplicationProperties properties) {
		this.application = application;
		// Wrapped so startup always gets the path keys as lists, an empty list when the
		// application gives none.
		this.applicationProperties = new ApplicationPropertiesImpl(properties);
		this.extensionManager = new ExtensionManagerImpl(application);
		this.containerSupport = new ContainerSupportImpl();
		this.specificationReader = new SpecificationReader();
		this.resourceBundleManager = new ResourceBundleManager(
				FrameworkApplicationSupportImpl.class.getClassLoader());
		// Registered in the constructor, so the core bundle is available before startup runs.
		this.resourceBundleManager.registerBundle(CORE_RESOURCE_ID, CORE_RESOURCE_PATH);
		// This overridable method runs from the constructor, so an override sees subclass fields
		// not yet initialised.
		this.systemContainerTypes = createSystemContainerTypes();
	}

	/**
	 * Constructs the <code>ContainerTypes</code> for the system container types
	 * 
	 * @return The constructed <code>ContainerTypes</code>
	 */
	protected ContainerTypes createSystemContainerTypes() {
		ContainerTypes containerTypes = new ContainerTypes();
		for (String[] containerTypeFields : CONTAINER_TYPES) {
			// Fields are id, MIME type, extension; the second argument stays null. Several ids
			// share the "xml" extension, so types are looked up only by id or MIME type, which are
			// distinct in the table.
			ContainerType containerType = new ContainerType(
					containerTypeFields[0], null, containerTypeFields[1],
					containerTypeFields[2]);
			containerTypes.addContainerType(containerType);
		}
		return containerTypes;
	}

	protected void loadSpecifications(File searchFolder, FileFilter filter,
			String primaryName, String secondaryName) {
		// searchFolder must not be null; its path is read here before anything else.
		logger.debug("loadSpecifications: searchFolder="
				+ searchFolder.getAbsolutePath() + ",primaryName="
				+ primaryName + ",secondaryName=" + secondaryName);
		// listFiles returns null for a missing folder, a non-folder or an I/O error; that folder
		// then loads nothing and reports nothing.
		File[] children = searchFolder.listFiles(filter);
		if (children != null) {
			// Sorting by path name makes the load order independent of the file system's listing
			// order.
			Arrays.sort(children);
			for (File file : children) {
				// Each entry has its own try, so one failing specification is reported and the
				// rest still load.
				try {
					if (file.isDirectory()) {
						// fall back to the secondary descriptor name when the primary one is not readable
						File descriptorFile = new File(file, primaryName);
						// With no secondary name, an unreadable primary descriptor makes the
						// folder be skipped without any report.
						if (!descriptorFile.canRead()) {
							descriptorFile = (secondaryName != null) ? new File(
									file, secondaryName)
									: null;
						}

						if (descriptorFile != null && descriptorFile.canRead()) {
							getExtensionManager().loadSpecificationFile(
									descriptorFile);
						}
					} else {
						// A matched plain file is itself the specification, so the descriptor
						// names are not used.
						getExtensionManager().loadSpecificationFile(file);
					}
				} catch (Exception e) {
					handleCFException(e);
				}
			}
		}

	}

	protected void loadModules(List paths) {
		logger.debug("LoadModules:" + Arrays.toString(paths.toArray()));
		FileFilter filter = ExtensionUtilities.getInstance()
				.getModuleDirectoryFilter();
		for (Object path : paths) {
			// Each path element must be a String; a supplied list holding anything else ends in
			// ClassCastException.
			File searchFolder = new File((String) path);
			// Modules have a single descriptor name and no fallback.
			loadSpecifications(searchFolder, filter, ExtensionUtilities.MODULE_FILENAME, null);
		}
	}

	protected void loadExtensions(List paths) {
		logger.debug("LoadExtensions:" + Arrays.toString(paths.toArray()));
		FileFilter dirFilter = ExtensionUtilities.getInstance()
				.getExtensionDirectoryFilter();
		FileFilter zipFilter = ExtensionUtilities.getInstance()
				.getExtensionPackageFilter();
		for (Object path : paths) {
			File searchFolder = new File((String) path);
			// In an extension folder the application descriptor wins over the generic one when
			// both can be read.
			loadSpecifications(searchFolder, dirFilter, ExtensionUtilities.APP_EXTENSION_FILENAME,
					ExtensionUtilities.EXTENSION_FILENAME);
			// A second pass over the same folder picks up package files, which are loaded directly
			// without descriptor names.
			loadSpecifications(searchFolder, zipFilter, null, null);
		}
	}

	/**
	 * Creates a new <code>FrameworkApplicationSupportImpl</code> instance.
	 * 
	 * @param application
	 *            The Application owner of this framework.
	 * @param properties
	 *            The set of properties supplied by the application for
	 *            configuring the ApplicationSupport on startup.
	 * @return The created FrameworkApplicationSupport.
	 */
	public static FrameworkApplicationSupportImpl newFrameworkApplicationSupport(
			Application application, ApplicationProperties properties) {
		return new FrameworkApplicationSupportImpl(application, properties);
	}

	// //////////////////////////
	// custom methods
	// //////////////////////////

	/**
	 * Handles an exception by sending an exception callback to the
	 * application.
	 * 
	 * @param e
	 *            The exception that may properly be presented to the
	 *            application.
	 */
	public void handleCFException(Exception e) {
		// Each exception starts its own thread, so the caller returns at once and the response is
		// never read here.
		logger.error("Handles an exception thrown within CF: ", e);
		final ApplicationCallbackRequest request = new ApplicationCallbackRequest(
				ApplicationCallbackType.exception, e);
		final ApplicationCallbackResponse response = new ApplicationCallbackResponse(
				ApplicationCallbackType.exception);
		new Thread(new Runnable() {
			@Override
			public void run() {
				getApplication().handleCallback(request, response);
			}
		}).start();
	}

	// //////////////////////////
	// FrameworkApplicationSupport methods
	// //////////////////////////

	/**
	 * Returns the <code>Application</code> which owns this framework instance.
	 * 
	 * @return The owning Application.
	 */
	@Override
	public Application getApplication() {
		return application;
	}

	/**
	 * Returns the ExtensionManager loading modules and extensions into the
	 * framework.
	 * 
	 * @return The extension manager.
	 */
	@Override
	public ExtensionManagerImpl getExtensionManager() {
		return extensionManager;
	}

	/**
	 * Returns the ContainerSupport instance providing services for managing
	 * files and persistence.
	 * 
	 * @return The previously constructed ContainerSupport
	 */
	@Override
	public ContainerSupport getContainerSupport() {
		return containerSupport;
	}

	/**
	 * Returns the <code>SpecificationReader</code> used to create module and
	 * extension specifications.
	 * 
	 * @return The SpecificationReader
	 */
	public SpecificationReader getSpecificationReader() {
		return specificationReader;
	}

	/**
	 * Returns the <code>ResourceBundleManager</code> for managing loaded
	 * resource bundles.
	 * 
	 * @return The ResourceBundleManager
	 */
	public ResourceBundleManager getResourceBundleManager() {
		return resourceBundleManager;
	}

	/**
	 * Returns the properties for the application.
	 * 
	 * @return The application's properties
	 */
	public Properties getApplicationProperties() {
		return applicationProperties;
	}

	/**
	 * Gets the system container type with the given id.
	 * 
	 * @param id
	 *            The id of the container type to be returned.
	 * @return The matching container type.
	 */
	public ContainerType getSystemContainerTypeByID(String id) {
		return systemContainerTypes.getContainerTypeByID(id);
	}

	/**
	 * Gets the system container type with the supplied MIME type.
	 * 
	 * @param mimeType
	 *            The MIME type of the container type to be returned.
	 * @return The matching container type.
	 */
	public ContainerType getSystemContainerTypeByMIMEType(String mimeType) {
		return systemContainerTypes.getContainerTypeByMIMEType(mimeType);
	}

	/**
	 * Starts up services for the framework support by loading the modules and
	 * extensions from the configured paths.
	 */
	@Override
	public void startup() {
		logger.debug("FrameworkApplicationSupportImpl startup");
		// Modules load before extensions. The casts rely on the wrapped properties giving lists,
		// never null, for both keys.
		List modulePaths = (List) getApplicationProperties().getProperty(
				"modulesPath");
		loadModules(modulePaths);
		List extensionPaths = (List) getApplicationProperties().getProperty(
				"extensionsPath");
		loadExtensions(extensionPaths);
	}

	/**
	 * Shuts down services and releases resources for the framework support.
	 */
	@Override
	public void shutdown() {
		// delete temp files
		final Map cfTempFileMap = getExtensionManager()
				.getCFTempFileMap();
		// Values are cast to File; a file that delete refuses is marked for deletion at JVM exit
		// instead.
		for (Map.Entry entry : (Set<Map.Entry>) cfTempFileMap.entrySet()) {
			if (entry != null && entry.getValue() != null) {
				if (!((File) entry.getValue()).delete()) {
					((File) entry.getValue()).deleteOnExit();
				}
			}
		}
		// Cleared afterwards so a repeated shutdown does not try the same files again.
		cfTempFileMap.clear();
		// delete lock file created by CFTempFileUtils
		CFTempFileUtils.deleteLockFile();
	}
}
