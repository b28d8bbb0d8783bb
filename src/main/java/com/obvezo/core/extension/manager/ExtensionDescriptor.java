/*
 * Turns a parsed extension specification into the runtime descriptors the framework works with. On
 * construction it reads the Action elements into action descriptors and, if a peer class is named,
 * loads and instantiates it through the extension class loader. Feature descriptors are built on
 * first request, or again by rebuildFeatureDescriptors. Each Feature element yields credentials,
 * component imports keyed by context, local and imported properties, container names, interactors
 * and a default execution task whose run components may nest into composite, collect, distribute,
 * manager and nested-execution runs. Most specification errors go to the application's exception
 * handler rather than being thrown, so a bad feature, jar or peer is left out and the rest still
 * load. A small URL stream handler that reads single entries out of zip files is nested here as
 * well.
 */
package com.obvezo.core.extension.manager;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.FrameworkApplicationSupportImpl;
import com.obvezo.core.FrameworkSessionSupportImpl;
import com.obvezo.core.extension.ExtensionUtilities;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.extension.SpecificationRoot;
import com.obvezo.core.extension.component.ComponentDescriptor;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.exception.PaswSpecificationFormatError;
import com.obvezo.core.extension.feature.ComponentImportDescriptor;
import com.obvezo.core.extension.feature.FeatureDescriptor;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.core.extension.feature.PromptDescriptorImpl;
import com.obvezo.core.extension.interaction.CatalogDescriptor;
import com.obvezo.core.extension.interaction.InteractorDescriptor;
import com.obvezo.core.extension.reader.InputStreamProvider;
import com.obvezo.core.extension.reader.JarStreamProvider;
import com.obvezo.core.extension.runtime.ContainerRef;
import com.obvezo.core.extension.runtime.DataInputImpl;
import com.obvezo.core.extension.runtime.ExecutionTaskImpl;
import com.obvezo.core.extension.runtime.NestedExecution;
import com.obvezo.core.extension.runtime.NestedExecutionAnchor;
import com.obvezo.core.extension.runtime.NestedExecutions;
import com.obvezo.core.extension.runtime.PropertyTransform;
import com.obvezo.core.extension.runtime.RequiredFields;
import com.obvezo.core.extension.runtime.RunCollectComponent;
import com.obvezo.core.extension.runtime.RunComponent;
import com.obvezo.core.extension.runtime.RunCompositeComponent;
import com.obvezo.core.extension.runtime.RunDistributeComponent;
import com.obvezo.core.extension.runtime.RunManagerComponent;
import com.obvezo.core.extension.specification.AbstractConditionSpec;
import com.obvezo.core.extension.specification.ActionSpecification;
import com.obvezo.core.extension.specification.CacheSpecification;
import com.obvezo.core.extension.specification.CatalogSpecification;
import com.obvezo.core.extension.specification.ComponentSpecification;
import com.obvezo.core.extension.specification.ContainersSpecification;
import com.obvezo.core.extension.specification.CredentialSpecification;
import com.obvezo.core.extension.specification.CredentialsSpecification;
import com.obvezo.core.extension.specification.DataInputSpecification;
import com.obvezo.core.extension.specification.ExecutionSpecification;
import com.obvezo.core.extension.specification.ExtensionDetailsSpecification;
import com.obvezo.core.extension.specification.ExtensionSpecification;
import com.obvezo.core.extension.specification.FeatureSpecification;
import com.obvezo.core.extension.specification.FieldRoleToPropertySpecification;
import com.obvezo.core.extension.specification.GroupSpecification;
import com.obvezo.core.extension.specification.InputContainerSpecification;
import com.obvezo.core.extension.specification.InteractorSpecification;
import com.obvezo.core.extension.specification.InteractorsSpecification;
import com.obvezo.core.extension.specification.JarFileSpecification;
import com.obvezo.core.extension.specification.NestedExecutionAnchorSpecification;
import com.obvezo.core.extension.specification.NestedExecutionSpecification;
import com.obvezo.core.extension.specification.NestedExecutionsSpecification;
import com.obvezo.core.extension.specification.OutputContainerSpecification;
import com.obvezo.core.extension.specification.OutputDataModelSpecification;
import com.obvezo.core.extension.specification.PresetPropertiesSpecification;
import com.obvezo.core.extension.specification.PropertiesSpecification;
import com.obvezo.core.extension.specification.PropertyMapSpecification;
import com.obvezo.core.extension.specification.PropertyTransformSpec;
import com.obvezo.core.extension.specification.RequiredFieldsSpecification;
import com.obvezo.core.extension.specification.ResourcesSpecification;
import com.obvezo.core.extension.specification.RunCollectComponentSpecification;
import com.obvezo.core.extension.specification.RunComponentSpecification;
import com.obvezo.core.extension.specification.RunCompositeComponentSpecification;
import com.obvezo.core.extension.specification.RunDistributeComponentSpecification;
import com.obvezo.core.extension.specification.RunManagerComponentSpecification;
import com.obvezo.core.extension.specification.WorkerInputContainerSpecification;
import com.obvezo.core.extension.specification.WorkerOutputContainerSpecification;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.util.CFTempFileUtils;
import com.obvezo.framework.common.PaswException;
import com.obvezo.framework.common.VersionInfo;
import com.obvezo.framework.common.container.ContainerUsage;
import com.obvezo.framework.common.core.CredentialDescriptor;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.extension.Extension;
import com.obvezo.framework.common.extension.ExtensionEvent;
import com.obvezo.framework.common.extension.ExtensionObjectDescriptor;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.framework.common.extension.spi.ExtensionPeer;
import com.obvezo.framework.common.session.Session;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Descriptor for an extension specification, holding its {@link FeatureDescriptor} and
 * {@link ActionDescriptor} descriptors.
 */
@Copyright
public class ExtensionDescriptor extends SpecificationDescriptor implements Extension {

	/**
	 * The root preferences node id for all extensions.
	 */
	public static final String EXTENSION_PREFERENCES_ROOT = "/com/ibm/spss-cf/prefs";

	/**
	 * The descriptors to grouped by features.
	 */
	private List<FeatureDescriptor> featureDescriptors;

	/**
	 * The descriptors for application actions.
	 */
	private List<ActionDescriptor> actionDescriptors;

	/**
	 * The application specific extension peer.
	 */
	private ExtensionPeer extensionPeer;

	/**
	 * Application actions
	 */
	public static final String[] ACTIONS_PATH = { "CommonObjects", "Actions", "Action" };

	/**
	 * The superclass sets up the specification root and the manager link before anything here
	 * runs. Feature descriptors are not built here; getFeatureDescriptors builds them on first
	 * use.
	 */
	public ExtensionDescriptor(ExtensionManagerImpl extensionManager, ExtensionSpecification extensionSpecification) {

		super(extensionManager, extensionSpecification);

		try {
			// Actions are read before the peer is created. If action parsing throws a format
			// error, the catch below reports it and createExtensionPeer is never reached, so the
			// peer stays null.
			initActionDescriptors(extensionSpecification);
			createExtensionPeer();
		} catch (PaswSpecificationFormatError cfex) {
			((FrameworkApplicationSupportImpl) extensionManager.getApplication().getFrameworkApplicationSupport()).handleCFException(cfex);
		}
	}

	/**
	 * Rebuild the feature descriptors for the current extension. The previous feature descriptors
	 * are restored if the specification cannot be read.
	 * 
	 * @return true if the feature descriptors were rebuilt
	 */
	public boolean rebuildFeatureDescriptors() {
		// initFeatureDescriptors replaces featureDescriptors with a new list before it parses
		// anything, so the old reference is kept here to put back if a format error escapes.
		List<FeatureDescriptor> prevFeatureDescriptors = featureDescriptors;
		try {
			// Read the the common object properties.
			initCommonPropertyTypes(getSpecificationRoot());

			// Errors inside a single feature are handled within initFeatureDescriptors and do not
			// reach this catch. Only a format error that escapes either call here makes the method
			// return false.
			initFeatureDescriptors();

			return true;

		} catch (PaswSpecificationFormatError cfex) {
			((FrameworkApplicationSupportImpl) getExtensionManager().getApplication().getFrameworkApplicationSupport())
					.handleCFException(cfex);
			// Restoring the saved list undoes a partly built replacement. Callers keep seeing the
			// descriptors from the last successful build, or null if none was ever built.
			featureDescriptors = prevFeatureDescriptors;
		}
		return false;
	}

	/**
	 * Starts from the superclass URL list and appends extension-specific entries. A root path
	 * ending in the package suffix is treated as a packaged archive: the archive root itself is
	 * added as a jar URL, and nested jars are read out of the archive. Any other root is treated
	 * as an unpacked directory, where each JarFile path is resolved against the root. A failure on
	 * one jar is reported and only that jar is skipped.
	 */
	@Override
	protected List<URL> getResourceURLs(SpecificationRoot specificationRoot, URL rootURL, ResourcesSpecification spec) {

		List<URL> resourceURLs = super.getResourceURLs(specificationRoot, rootURL, spec);

		if (spec != null) {
			InputStreamProvider provider = null;
			String filepath = rootURL.getPath();
			if (filepath.endsWith(ExtensionUtilities.EXTENSION_PKG_SUFFIX)) {
				// Create a jar provider from the local cfe file
				try {
					// File(URI) accepts only file URIs. If this step throws, the error is
					// reported, provider stays null, and the JarFile paths below are resolved
					// relative to rootURL as if the archive were unpacked.
					File file = new File(rootURL.toURI());
					provider = new JarStreamProvider(file);
				} catch (Exception e) {
					((FrameworkApplicationSupportImpl) getExtensionManager().getApplication()
							.getFrameworkApplicationSupport()).handleCFException(e);
				}

				try {
					// Wraps the archive URL as jar:<archive URL>!/, which the JDK jar protocol
					// reads as the root of that archive. This lets classes and resources stored at
					// the top of the package be found.
					URL urltoadd = new URL("jar:" + rootURL.toExternalForm() + "!/");
					resourceURLs.add(urltoadd);
				} catch (MalformedURLException e) {
					((FrameworkApplicationSupportImpl) getExtensionManager().getApplication()
							.getFrameworkApplicationSupport()).handleCFException(e);
				}
			}

			// Runs for both layouts. Only the provider check further down decides whether a path
			// is extracted or resolved relative to the root.
			Iterator<XMLElement> iter = spec.getChildElements("JarFile");
			if (iter != null) {
				while (iter.hasNext()) {
					JarFileSpecification jarfilespec = (JarFileSpecification) iter.next();
					try {
						// path names the jar relative to the package root. It is used both as the
						// entry name passed to extractJAR and as the relative URL spec for an
						// unpacked layout.
						String path = jarfilespec.getStringAttribute("path");

						// If we haven't obtained the provider then this represents an
						// unzipped CFE, in which case the JAR file will be located in the
						// same directory as the unzipped CFE files
						URL jarURL = (provider == null) ? new URL(rootURL, path) : extractJAR(provider, rootURL, path);

						resourceURLs.add(jarURL);
					} catch (MalformedURLException e) {
						((FrameworkApplicationSupportImpl) getExtensionManager().getApplication()
								.getFrameworkApplicationSupport()).handleCFException(e);
					} catch (IOException e) {
						((FrameworkApplicationSupportImpl) getExtensionManager().getApplication()
								.getFrameworkApplicationSupport()).handleCFException(e);
					} catch (PaswSpecificationException e) {
						((FrameworkApplicationSupportImpl) getExtensionManager().getApplication()
								.getFrameworkApplicationSupport()).handleCFException(e);
					}
				}
			}
		}

		return resourceURLs;
	}

	/**
	 * This method extracts a nested JAR entry in the CFE and saves it to the temporary file cache
	 * 
	 * @return the URL of the extracted temporary file
	 */
	protected URL extractJAR(InputStreamProvider thisProvider, URL rootURL, String filename)
			throws PaswSpecificationException, IOException {

		// The cache key is the package URL, a dash, and the entry name; for example
		// file:/d/ext.pkg with lib/a.jar gives "file:/d/ext.pkg-lib/a.jar". Because the map
		// belongs to the extension manager, every descriptor that asks for the same package and
		// entry shares one extracted copy.
		String cacheKeyStr = rootURL.toString() + "-" + filename;

		if (getExtensionManager().getCFTempFileMap().get(cacheKeyStr) != null) {
			// On a cache hit the provider is never read, and the URL of the file extracted earlier
			// is returned.
			return getExtensionManager().getCFTempFileMap().get(cacheKeyStr).toURI().toURL();
		}

		// The entry stream is opened before the temp file is created. If the provider cannot
		// supply the entry, no temp file or cache entry is produced.
		InputStream is = thisProvider.getInputStream(filename);

		// The temp file is created under a pasw_cfe prefix through the shared temp-file utility.
		// It is registered below for deletion when the JVM exits.
		File tmpFile = CFTempFileUtils.createTempFile("pasw_cfe");

		// Delete the tmp file on exit from the application
		tmpFile.deleteOnExit();

		// Store the cache
		getExtensionManager().getCFTempFileMap().put(cacheKeyStr, tmpFile);

		FileOutputStream output = new FileOutputStream(tmpFile);
		byte[] buf = new byte[4096];

		int nread = 0;
		// Copies the entry in chunks of up to 4096 bytes until read returns -1. A read that
		// returns 0 writes nothing and the loop keeps going.
		while ((nread = is.read(buf, 0, buf.length)) >= 0) {
			output.write(buf, 0, nread);
		}

		output.close();

		// The returned file URL is what getResourceURLs adds to the resource list, so the class
		// loader reads the jar from the extracted copy.
		return tmpFile.toURI().toURL();
	}

	/**
	 * Builds a new descriptor list from every Feature child of the specification, in document
	 * order. A format error in one feature is reported and only that feature is left out, so the
	 * list can be shorter than the number of Feature elements. The steps run in a fixed order: the
	 * import map must exist before properties, interactors and the execution task, because all
	 * three resolve contexts through it, and properties must exist before presets, which are
	 * matched against them.
	 */
	protected void initFeatureDescriptors() throws PaswSpecificationFormatError {

		featureDescriptors = new ArrayList<FeatureDescriptor>();
		Iterator<XMLElement> featureBuilderIterator = getExtensionSpecification().getChildElements("Feature");
		while (featureBuilderIterator.hasNext()) {
			FeatureSpecification featureDefinition;
			FeatureDescriptor featureDescriptor;
			try {
				featureDefinition = (FeatureSpecification) featureBuilderIterator.next();

				// A feature with no Credentials element yields a null here.
				// createCredentialDescriptors turns that into an empty list.
				XMLElement credentialElement = featureDefinition.getChildElement("Credentials");
				List<CredentialDescriptor> credentialDescriptors = createCredentialDescriptors(
						(CredentialsSpecification) credentialElement);

				// Create the descriptors.
				List<ComponentImportDescriptor> componentImports = createImportDescriptors(featureDefinition);
				// The map is keyed by each import's context. If two imports share a context, the
				// later one wins in the map, although both stay in the componentImports list.
				Map<String, ComponentImportDescriptor> importMap = createImportDescriptorMap(componentImports);

				// Passing true marks these properties as identifiable. The import map lets
				// ImportProperties elements find the component whose properties are pulled in.
				List<PropertyDescriptor> propertyDescriptors = createPropertyDescriptors(
						(PropertiesSpecification) featureDefinition.getChildElement("Properties"), true, importMap);

				List<String> containerNames = createContainerNames((ContainersSpecification) featureDefinition
						.getChildElement("Containers"));

				List<InteractorDescriptor> interactorDescriptors = createInteractorDescriptors(
						(InteractorsSpecification) featureDefinition.getChildElement("Interactors"), importMap);

				ExecutionTaskImpl executionTask = createDefaultExecutionTask(importMap,
						(ExecutionSpecification) featureDefinition.getChildElement("Execution"));

				OutputDataModelSpecification outputDataModelSpecification = (OutputDataModelSpecification) featureDefinition
						.getChildElement("OutputDataModel");

				// getID() is the extension's own identifier and links each feature back to this
				// extension.
				featureDescriptor = new FeatureDescriptor(this, featureDefinition, getID(), componentImports,
						propertyDescriptors, createPresetPropertyDescriptors(
								(PresetPropertiesSpecification) featureDefinition.getChildElement("PresetProperties"),
								propertyDescriptors), containerNames, interactorDescriptors, executionTask,
						outputDataModelSpecification, credentialDescriptors);

				featureDescriptors.add(featureDescriptor);

			} catch (PaswSpecificationFormatError cfex) {
				((FrameworkApplicationSupportImpl) getExtensionManager().getApplication().getFrameworkApplicationSupport())
						.handleCFException(cfex);
			}
		}
	}

	/**
	 * Builds one ActionDescriptor per Action element reached through ACTIONS_PATH. Optional
	 * attributes fall back as follows: the resource key defaults to the action id, and the system,
	 * application and extension actions are null when not specified. The parameter attribute is
	 * read unconditionally. A null iterator leaves the list empty.
	 */
	protected void initActionDescriptors(ExtensionSpecification extensionSpecification) throws PaswSpecificationFormatError {

		actionDescriptors = new ArrayList<ActionDescriptor>();

		Iterator<XMLElement> actionBuilderIterator = extensionSpecification.getChildElements(ACTIONS_PATH);
		// The null check covers specifications that have no Actions element at all. In that case
		// the list stays empty, and getActionDescriptor returns null for every id.
		while (actionBuilderIterator != null && actionBuilderIterator.hasNext()) {
			ActionSpecification actionSpecification = (ActionSpecification) actionBuilderIterator.next();
			actionDescriptors.add(new ActionDescriptor(actionSpecification.getIdentifier(),
					actionSpecification.isAttributeSpecified("resourceKey") ? actionSpecification.getStringAttribute("resourceKey")
							: actionSpecification.getIdentifier(),
					actionSpecification.isAttributeSpecified("systemAction") ? actionSpecification.getFrameworkAction() : null,
					actionSpecification.isAttributeSpecified("applicationAction") ? actionSpecification
							.getStringAttribute("applicationAction") : null, actionSpecification
							.isAttributeSpecified("extensionAction") ? actionSpecification
							.getStringAttribute("extensionAction") : null, actionSpecification
							.getStringAttribute("parameter")));
		}
	}

	/**
	 * When no peer was created this does nothing, so callers may fire events without checking for
	 * a peer first.
	 */
	protected void firePeerEvent(ExtensionEvent.EventType evtType, Object eventSource) {
		if (getExtensionPeer() != null) {
			getExtensionPeer().onExtensionEvent(new ExtensionEvent(this, evtType, eventSource));
		}
	}

	/**
	 * The peer class comes from the peerClass attribute and is loaded with the extension class
	 * loader, then instantiated through its no-argument constructor. Any failure along the way is
	 * reported to the application handler and extensionPeer stays null.
	 */
	protected void createExtensionPeer() {
		String peerClassName = getPeerClassName();
		if (peerClassName != null) {
			try {
				// getExtensionClass reports its own load failures and returns null. The exception
				// that follows from that null is caught below and reported as well.
				extensionPeer = (ExtensionPeer) (getExtensionClass(peerClassName)).newInstance();
			} catch (Exception ex) {
				((FrameworkApplicationSupportImpl) getExtensionManager().getApplication().getFrameworkApplicationSupport())
						.handleCFException(ex);
			}
		}
	}

	/**
	 * Produces one descriptor per ComponentImport inside each ModuleImport, in document order,
	 * with every import in a module sharing that module's version values. The list is built as it
	 * goes and is checked against itself for reuse contexts. A reuseContext must therefore name
	 * the context of an import that appears earlier, possibly in an earlier ModuleImport. A
	 * forward or unknown reference throws, and the whole feature is dropped.
	 */
	protected List<ComponentImportDescriptor> createImportDescriptors(FeatureSpecification featureSpecification)
			throws PaswSpecificationFormatError {

		List<ComponentImportDescriptor> componentImports = new LinkedList<ComponentImportDescriptor>();

		// Create a ComponentImportDescriptor for each ComponentImport of each ModuleImport
		// defined under the FeatureSpecification.

		XMLElement moduleImportsElement = featureSpecification.getChildElement("ModuleImports");
		if (moduleImportsElement != null) {
			Iterator<XMLElement> moduleImportIter = moduleImportsElement.getChildElements("ModuleImport");
			if (moduleImportIter != null) {
				while (moduleImportIter.hasNext()) {
					XMLElement moduleImportElement = moduleImportIter.next();

					String moduleID = moduleImportElement.getStringAttribute("moduleId");

					String moduleVersionDetail = null;
					String moduleVersion = null;

					// Both version values come from the module the extension manager has loaded.
					// If no module with this id is loaded, both lookups are skipped and the
					// defaults below apply.
					if (getExtensionManager().getModule(moduleID) != null) {
						Object moduleDetailVersionObj = getExtensionManager().getModule(moduleID).getModuleDetailAttribute("version");
						if (moduleDetailVersionObj != null) {
							moduleVersionDetail = moduleDetailVersionObj.toString();
						}

						Object moduleVersionObj = getExtensionManager().getModule(moduleID).getModuleRootElement().getAttribute("version");
						if (moduleVersionObj != null) {
							moduleVersion = moduleVersionObj.toString();
						}
					}

					// An empty detail version stands for "not known". Unlike the module version,
					// it has no framework fallback.
					if (moduleVersionDetail == null) {
						moduleVersionDetail = "";
					}

					if (moduleVersion == null) {
						// Falls back to the framework version as major.minor; a major of M and a
						// minor of N give "M.N". createDefaultExecutionTask uses the same rule.
						moduleVersion = String.format("%d.%d", VersionInfo.getMajorVersion(), VersionInfo.getMinorVersion());
					}

					Iterator<XMLElement> componentImportIter = moduleImportElement.getChildElements("ComponentImport");
					if (componentImportIter != null) {
						while (componentImportIter.hasNext()) {
							XMLElement compImportElement = componentImportIter.next();

							String componentID = compImportElement.getStringAttribute("componentId");

							// When componentName is absent, the component id doubles as the name.
							String componentName = compImportElement.isAttributeSpecified("componentName") ? compImportElement
									.getStringAttribute("componentName") : componentID;

							String context = compImportElement.getStringAttribute("reuseContext");

							// A null reuseContext means the import stands alone and is not
							// checked. A non-null one must match an import that is already in the
							// list.
							if (context != null) {
								if (!hasComponentImportContext(componentImports, context)) {
									// The context is not defined for the ComponentImports
									throw new PaswSpecificationFormatError("ComponentImport: bad reuseContext (" + context + ")", null);
								}
							}

							ComponentImportDescriptor importDescriptor = new ComponentImportDescriptor(moduleVersion, moduleID,
									moduleVersionDetail, componentID, componentName, context);
							componentImports.add(importDescriptor);
						}
					}
				}
			}
		}
		return componentImports;
	}

	/**
	 * Scans the imports in order and stops at the first one whose context equals the given value.
	 * Calls that check reuse contexts pass only the imports collected so far.
	 */
	protected boolean hasComponentImportContext(List<ComponentImportDescriptor> componentImports, String context) {

		Iterator<ComponentImportDescriptor> iter = componentImports.iterator();
		while (iter.hasNext()) {
			ComponentImportDescriptor componentImportDescriptor = iter.next();
			if (componentImportDescriptor.getContext().equals(context)) {
				return true;
			} // if
		} // while
		return false;
	}

	/**
	 * Create property descriptors for this extension. If properties are imported from other components or other
	 * modules, those properties will be added to this list.
	 */
	protected List<PropertyDescriptor> createPropertyDescriptors(XMLElement specification, boolean identifiableProperties,
			Map<String, ComponentImportDescriptor> importMap) throws PaswSpecificationFormatError {

		// Starts from the properties declared directly under the element. The rest of the method
		// appends properties imported from other components.
		List<PropertyDescriptor> propertyDescriptors = createPropertyDescriptors(specification, identifiableProperties);

		// Property descriptors by name, used to match properties of a reused context.
		Map<String, PropertyDescriptor> importedProperties = new HashMap<String, PropertyDescriptor>();
		// importedProperties maps names to descriptors for every property known so far. It is
		// handed to reusing imports as the set of names they may resolve.
		addToPropertyDescriptors(propertyDescriptors, importedProperties);

		// The context for an ImportProperties parent element comes from the Feature element.
		if (specification.getParentElement() instanceof FeatureSpecification) {
			// ImportProperties are processed only when this element's parent is a Feature, because
			// the component lookup needs that feature. For any other parent, only the local
			// properties are returned.
			FeatureSpecification featureSpecification = (FeatureSpecification) specification.getParentElement();

			Iterator<XMLElement> iter = specification.getChildElements("ImportProperties");
			ExtensionManagerImpl extensionMgr = getExtensionManager();

			while (iter.hasNext()) {
				XMLElement importPropertiesElement = iter.next();

				String context = importPropertiesElement.getStringAttribute("context");

				// The context must belong to an import declared in this feature. Otherwise a
				// format error ends processing and the whole feature is dropped.
				ComponentImportDescriptor componentImportDescriptor = importMap.get(context);

				if (componentImportDescriptor == null) {
					throw new PaswSpecificationFormatError("ImportProperties: bad context (" + context + ")", null);
				}

				ComponentSpecification componentSpec = ExtensionUtilities.getInstance().getComponentSpecification(extensionMgr,
						featureSpecification, context);

				if (componentSpec == null) {
					throw new PaswSpecificationFormatError("createPropertyDescriptors: bad component (" + context + ")", null);
				}

				XMLElement propertiesSpecification = componentSpec.getChildElement("Properties");

				if (propertiesSpecification instanceof PropertiesSpecification) {
					// Imported property names get the context and a dot as a prefix. For example,
					// property k of context clus becomes clus.k, which keeps names from different
					// imports apart.
					String prefix = context + ".";

					// The owning module's descriptor builds the property descriptors, so they
					// follow that module's definitions, with the prefix applied.
					List<PropertyDescriptor> newPropertyDescriptors = extensionMgr
							.getModuleDescriptor(componentImportDescriptor.getModuleID())
							.createPropertyDescriptors(propertiesSpecification, true, prefix);

					// An import that reuses another context takes matching property values from
					// the reused import, and the matching properties are not exposed as separate
					// properties.
					if (componentImportDescriptor.getReusedContext() != null) {

						ComponentImportDescriptor reusedComonentImportDescriptor = importMap.get(componentImportDescriptor
								.getReusedContext());

						List<Object> reusedValues = new LinkedList<Object>();
						List<String> reusedNames = new LinkedList<String>();
						// Fills two parallel lists, values and names, where the same index refers
						// to the same property. The candidate names are all properties collected
						// so far.
						reusedComonentImportDescriptor.getComponentProperties(importedProperties.keySet(), reusedValues,
								reusedNames);

						List<PropertyDescriptor> newLocalProps = new LinkedList<PropertyDescriptor>();
						List<Object> newReusedProps = new LinkedList<Object>();
						for (PropertyDescriptor propDesc : newPropertyDescriptors) {
							// Removes the context prefix before comparing; for clus.k with prefix
							// "clus." (five characters), this gives k, which is the form the
							// reused names use.
							String name = propDesc.getName().substring(prefix.length());
							int indx = reusedNames.indexOf(name);
							if (indx >= 0) {
								newReusedProps.add(reusedValues.get(indx));
								newLocalProps.add(propDesc);
							}
						}
						// Matched properties are removed from the new list. Their values are kept
						// as reused properties on the import instead.
						newPropertyDescriptors.removeAll(newLocalProps);

						componentImportDescriptor.setReusedProperties(newReusedProps);

					}

					// Add these to the main list of propertyDescriptors.
					propertyDescriptors.addAll(newPropertyDescriptors);
					// Records the surviving imported properties by name, so a later import that
					// reuses this context can find them.
					addToPropertyDescriptors(newPropertyDescriptors, importedProperties);
				}
			}
		}

		return propertyDescriptors;
	}

	/**
	 * Indexes descriptors by name. A name seen again replaces the earlier entry.
	 */
	protected void addToPropertyDescriptors(List<PropertyDescriptor> propertyDescriptors,
			Map<String, PropertyDescriptor> importedProperties) {

		for (PropertyDescriptor propertyDescriptor : propertyDescriptors) {
			importedProperties.put(propertyDescriptor.getName(), propertyDescriptor);
		}

	}

	/**
	 * Returns the identifiers of the Container children in document order. A missing Containers
	 * element gives an empty list.
	 */
	protected List<String> createContainerNames(ContainersSpecification specification) {

		List<String> containers = new LinkedList<String>();

		if (specification != null) {
			Iterator<XMLElement> iter = specification.getChildElements("Container");
			if (iter != null) {
				while (iter.hasNext()) {
					XMLElement containerSpec = iter.next();
					containers.add(containerSpec.getIdentifier());
				}
			}
		}
		return containers;
	}

	/**
	 * Builds one interactor descriptor per Interactor element. Each interactor's context is
	 * resolved through the import map, and a context with no matching import gives the interactor
	 * a null import descriptor.
	 */
	protected List<InteractorDescriptor> createInteractorDescriptors(InteractorsSpecification specification,
			Map<String, ComponentImportDescriptor> importMap) {

		List<InteractorDescriptor> interactors = new LinkedList<InteractorDescriptor>();

		if (specification != null) {
			Iterator<XMLElement> iter = specification.getChildElements("Interactor");
			while (iter != null && iter.hasNext()) {
				InteractorSpecification interactorSpec = (InteractorSpecification) iter.next();

				List<CatalogDescriptor> catalogs = new LinkedList<CatalogDescriptor>();
				Iterator<XMLElement> iter2 = specification.getChildElements("Catalog");
				while (iter2 != null && iter2.hasNext()) {
					CatalogSpecification catalogSpec = (CatalogSpecification) iter2.next();
					CatalogDescriptor catalogDesc = new CatalogDescriptor(catalogSpec.getStringAttribute("id"),
							catalogSpec.getStringAttribute("structureType"), catalogSpec.getStringAttribute("keyAttribute"));
					catalogs.add(catalogDesc);
				}

				String context = interactorSpec.getStringAttribute("context");
				InteractorDescriptor iDesc = new InteractorDescriptor(interactorSpec.getStringAttribute("id"), importMap
						.get(context), catalogs);
				interactors.add(iDesc);
			}
		}
		return interactors;
	}

	/**
	 * @return the component import descriptors keyed by their context
	 */
	protected Map<String, ComponentImportDescriptor> createImportDescriptorMap(List<ComponentImportDescriptor> componentImports) {

		// Keys each import by its context. Because put overwrites, the last import with a given
		// context is the one that is found.
		Map<String, ComponentImportDescriptor> importMap = new HashMap<String, ComponentImportDescriptor>();

		for (ComponentImportDescriptor componentImport : componentImports) {
			importMap.put(componentImport.getContext(), componentImport);
		}
		return importMap;
	}

	/**
	 * Builds the feature's top-level execution task from the Execution element: input and output
	 * container references, data inputs, and the run components. A missing Execution element still
	 * produces a task with the extension version and empty lists. Only a NestedExecutions element
	 * or a RunComponentSpecification becomes part of the run. If several NestedExecutions elements
	 * appear, the last one is kept.
	 */
	protected ExecutionTaskImpl createDefaultExecutionTask(Map<String, ComponentImportDescriptor> importMap,
			ExecutionSpecification specification) throws PaswSpecificationFormatError {

		NestedExecutions nestedExecutions = null;

		List<ContainerRef> inputContainers = new LinkedList<ContainerRef>();
		List<ContainerRef> outputContainers = new LinkedList<ContainerRef>();
		List<DataInputImpl> dataInputs = new LinkedList<DataInputImpl>();
		List<RunComponent> run = new LinkedList<RunComponent>();

		if (specification != null) {
			// The two-element path reaches each InputContainer nested inside an Inputs element.
			Iterator<XMLElement> iter = specification.getChildElements(new String[] { "Inputs", "InputContainer" });
			if (iter != null) {
				while (iter.hasNext()) {
					InputContainerSpecification inputContainerSpec = (InputContainerSpecification) iter.next();

					// Input references pair the container id with its sourceContainer, and output
					// references below pair outputId with targetContainer. The usage flag records
					// which direction each reference points.
					inputContainers.add(new ContainerRef(ContainerUsage.input, inputContainerSpec
							.getStringAttribute("id"), inputContainerSpec
							.getStringAttribute("sourceContainer")));
				}
			}
			iter = specification.getChildElements(new String[] { "Outputs", "OutputContainer" });
			if (iter != null) {
				while (iter.hasNext()) {
					OutputContainerSpecification containerSpec = (OutputContainerSpecification) iter.next();
					outputContainers.add(new ContainerRef(ContainerUsage.output, containerSpec
							.getStringAttribute("outputId"), containerSpec
							.getStringAttribute("targetContainer")));
				}
			}
			iter = specification.getChildElements(new String[] { "DataInputs", "DataInput" });
			if (iter != null) {
				while (iter.hasNext()) {
					DataInputSpecification dataInputSpecification = (DataInputSpecification) iter.next();

					// Defaults used when an element is missing: no caching, no grouping, and a
					// null role type list.
					boolean cache = false;
					String groupBy = null;
					List roleTypeList = null;

					XMLElement dataElement = dataInputSpecification
							.getChildElement("Cache");
					XMLElement groupElement = dataInputSpecification
							.getChildElement("Group");

					// Caching is switched on only when a Cache child exists and its value
					// attribute is true.
					if (dataElement instanceof CacheSpecification) {
						cache = ((CacheSpecification) dataElement)
								.getBooleanAttribute("value");
					}

					if (groupElement != null && groupElement instanceof GroupSpecification) {
						groupBy = ((GroupSpecification) groupElement)
								.getStringAttribute("property");
						roleTypeList = ((GroupSpecification) groupElement).getRoleTypeList();
					}

					DataInputImpl dataInput = new DataInputImpl(cache, groupBy);
					dataInput.setRoleTypeList(roleTypeList);

					// Conditions are attached only when the element is a condition specification,
					// so a data input without one has no condition set.
					XMLElement dataInputElement = dataInputSpecification
							.getChildElement(AbstractConditionSpec.CONDITIONS);

					if (dataInputElement != null && dataInputElement instanceof AbstractConditionSpec) {
						dataInput.setConditionSpec((AbstractConditionSpec) dataInputElement);
					}

					dataInputs.add(dataInput);
				}
			}
			// The element names to read come from ALL_RUN_COMPONENTS. Each element is then told
			// apart by its specification type, and the results keep document order.
			iter = specification.getChildElements(ExecutionSpecification.ALL_RUN_COMPONENTS);
			if (iter != null) {
				while (iter.hasNext()) {
					XMLElement spec = iter.next();

					if (spec instanceof NestedExecutionsSpecification) {
						nestedExecutions = createNestedExecutions(importMap, (NestedExecutionsSpecification) spec);
					} else if (spec instanceof RunComponentSpecification) {
						// Top-level run components are always built as plain runs. Collect,
						// distribute and manager runs are only built inside composites.
						RunComponent runComponent = createRunComponent(importMap, spec, RunComponentType.plain);
						run.add(runComponent);
					}
				}
			}
		}

		String version = null;
		// The task version is the extension root's version attribute, or the framework major.minor
		// version when the attribute is absent.
		Object versionObj = getExtensionRootElement().getAttribute("version");
		if (versionObj != null) {
			version = versionObj.toString();
		}

		if (version == null) {
			version = String.format("%d.%d", VersionInfo.getMajorVersion(), VersionInfo.getMinorVersion());
		}

		ExecutionTaskImpl executionTask = new ExecutionTaskImpl(version, null, null, null, inputContainers, outputContainers, run);
		executionTask.setNestedExecutions(nestedExecutions);
		executionTask.setDataInputs(dataInputs);
		return executionTask;
	}

	/**
	 * Wraps every NestedExecution child in a NestedExecutions object, in document order. Children
	 * of any other type are skipped.
	 */
	private NestedExecutions createNestedExecutions(Map<String, ComponentImportDescriptor> importMap,
			NestedExecutionsSpecification specification) {
		List<NestedExecution> executionList = new LinkedList<NestedExecution>();

		Iterator<XMLElement> iter = specification.getChildElements("NestedExecution");
		if (iter != null) {
			while (iter.hasNext()) {
				XMLElement element = iter.next();
				if (!(element instanceof NestedExecutionSpecification)) {
					continue;
				}

				NestedExecutionSpecification nES = (NestedExecutionSpecification) element;
				executionList.add(createNestedExecution(importMap, nES));
			}
		}
		return new NestedExecutions(executionList);
	}

	/**
	 * Each child becomes an anchor, a composite run, or a plain run, in that order of checks. The
	 * Conditions child is passed on as is, so a nested execution without one gets a null
	 * condition.
	 */
	private NestedExecution createNestedExecution(Map<String, ComponentImportDescriptor> importMap,
			NestedExecutionSpecification specification) {
		List<RunComponent> runList = new LinkedList<RunComponent>();

		Iterator<XMLElement> iter = specification.getChildElements(NestedExecutionSpecification.RUN_COMPONENTS);
		if (iter != null) {
			while (iter.hasNext()) {
				XMLElement element = iter.next();
				RunComponent run;
				if (element instanceof NestedExecutionAnchorSpecification) {
					NestedExecutionAnchorSpecification anchor = (NestedExecutionAnchorSpecification) element;
					List<?> inputIds = (List<?>) anchor.getCollectionAttribute("inputIds");
					// An anchor records its id and the ids of its inputs, with every input id
					// converted to a string.
					run = new NestedExecutionAnchor(element.getStringAttribute("id"), toStringList(inputIds));
				} else if (element instanceof RunCompositeComponentSpecification) {
					run = createRunCompositeComponent(importMap, element);
				} else {
					run = createRunComponent(importMap, element, RunComponentType.plain);
				}
				runList.add(run);
			}
		}
		XMLElement conditions = specification.getChildElement(AbstractConditionSpec.CONDITIONS);
		return new NestedExecution((AbstractConditionSpec) conditions, runList);
	}

	/**
	 * The composite keeps its own id, input ids and dependency ids, and holds the child runs in
	 * document order. The specialised types are checked before the generic
	 * RunComponentSpecification, so a child matching one of them is never built as a plain run. A
	 * child matching none of the checks is dropped.
	 */
	private RunComponent createRunCompositeComponent(Map<String, ComponentImportDescriptor> importMap, XMLElement spec) {

		RunCompositeComponentSpecification rCCS = (RunCompositeComponentSpecification) spec;

		List<?> inputIds = (List<?>) rCCS.getCollectionAttribute("inputIds");
		List<?> dependencies = (List<?>) rCCS.getCollectionAttribute("dependencyIds");

		List<RunComponent> run = new LinkedList<RunComponent>();

		Iterator<XMLElement> iter = rCCS.getChildElements(RunCompositeComponentSpecification.RUN_COMPONENTS);
		if (iter != null) {
			while (iter.hasNext()) {

				XMLElement element = iter.next();
				if (element instanceof RunDistributeComponentSpecification) {
					run.add(createRunDistributeComponent(importMap, element));
				} else if (element instanceof RunCollectComponentSpecification) {
					run.add(createRunCollectComponent(importMap, element));
				} else if (element instanceof RunManagerComponentSpecification) {
					run.add(createRunManagerComponent(importMap, element));
				} else if (element instanceof NestedExecutionAnchorSpecification) {
					NestedExecutionAnchorSpecification anchor = (NestedExecutionAnchorSpecification) element;
					List<?> nexIds = (List<?>) anchor.getCollectionAttribute("inputIds");
					run.add(new NestedExecutionAnchor(anchor.getStringAttribute("id"), toStringList(nexIds)));
				} else if (element instanceof RunComponentSpecification) {
					run.add(createRunComponent(importMap, element, RunComponentType.plain));
				}
			}
		}
		return new RunCompositeComponent(rCCS.getStringAttribute("id"), toStringList(inputIds), toStringList(dependencies),
				run);
	}

	/**
	 * The cast holds because createRunComponent builds a RunManagerComponent whenever the type is
	 * manager. The same pairing applies to the collect and distribute helpers below.
	 */
	private RunManagerComponent createRunManagerComponent(Map<String, ComponentImportDescriptor> importMap, XMLElement element) {
		return (RunManagerComponent) createRunComponent(importMap, element, RunComponentType.manager);
	}

	private RunCollectComponent createRunCollectComponent(Map<String, ComponentImportDescriptor> importMap, XMLElement spec) {
		return (RunCollectComponent) createRunComponent(importMap, spec, RunComponentType.collect);
	}

	private RunDistributeComponent createRunDistributeComponent(Map<String, ComponentImportDescriptor> importMap,
			XMLElement spec) {
		return (RunDistributeComponent) createRunComponent(importMap, spec, RunComponentType.distribute);
	}

	/**
	 * Turns one run element into a runtime run component. The context attribute picks the
	 * component import, which supplies the module id, module version and component id. The
	 * component's descriptor is also fetched, because fieldRoleTo transforms need the value
	 * descriptor of their target property. Required fields, containers, property transforms,
	 * worker containers (collect, manager and distribute only), input and dependency ids, and
	 * conditions are then collected into the subclass that matches the type.
	 */
	private RunComponent createRunComponent(Map<String, ComponentImportDescriptor> importMap, XMLElement spec,
			RunComponentType type) {

		RunComponentSpecification rCS = (RunComponentSpecification) spec;
		// The context must name an import declared in the enclosing feature, because the import's
		// module and component ids are read from it straight away.
		ComponentImportDescriptor cID = importMap.get(rCS.getStringAttribute("context"));

		String moduleId = cID.getModuleID();
		String moduleVersion = cID.getModuleVersion();
		String componentId = cID.getComponentID();

		ComponentDescriptor cD = getExtensionManager().getModuleDescriptor(moduleId).getComponentDescriptor(componentId);

		List<ContainerRef> inputContainers = new LinkedList<ContainerRef>();
		List<ContainerRef> outputContainers = new LinkedList<ContainerRef>();
		Map<String, PropertyTransform> propertyMap = new HashMap<String, PropertyTransform>();
		List<RequiredFields> requiredFieldsList = new ArrayList<RequiredFields>();
		Iterator<XMLElement> rFi = rCS.getChildElements("RequiredFields");
		while (rFi != null && rFi.hasNext()) {
			RequiredFieldsSpecification rFS = (RequiredFieldsSpecification) rFi.next();
			String mode = rFS.getStringAttribute("mode");
			List fieldPropertiesList = (List) rFS.getCollectionAttribute("fieldProperties");
			// Modes other than 'input' and 'selected' map to ALL
			RequiredFields.Mode modeVal = (mode.equals("input")) ? RequiredFields.Mode.INPUT
					: ((mode.equals("selected")) ? RequiredFields.Mode.SELECTED : RequiredFields.Mode.ALL);
			RequiredFields requiredFields = new RequiredFields(modeVal, fieldPropertiesList, null);
			requiredFieldsList.add(requiredFields);
		}
		Iterator<XMLElement> iter = rCS.getChildElements("InputContainer");
		while (iter != null && iter.hasNext()) {
			InputContainerSpecification iCS = (InputContainerSpecification) iter.next();

			// Input references here also carry the inputId that feeds the container. Output and
			// worker references pass null in that position.
			inputContainers.add(new ContainerRef(iCS.getStringAttribute("id"), iCS
					.getStringAttribute("containerName"), ContainerUsage.input,
					iCS.getStringAttribute("inputId")));
		}
		iter = rCS.getChildElements("OutputContainer");
		while (iter != null && iter.hasNext()) {
			OutputContainerSpecification oCS = (OutputContainerSpecification) iter.next();

			outputContainers.add(new ContainerRef(
					oCS.getStringAttribute("id"),
					oCS.getStringAttribute("containerName"), ContainerUsage.output, null));
		}

		// Without a PropertyMap element, propertyMap stays empty and the component gets no
		// transforms.
		if (rCS.getChildElement("PropertyMap") != null) {
			Iterator<XMLElement> iter2 = ((SpecificationElement) rCS.getChildElement("PropertyMap"))
					.getChildElements(PropertyMapSpecification.TRANSFORMS);
			while (iter2 != null && iter2.hasNext()) {
				PropertyTransformSpec ptS = (PropertyTransformSpec) iter2.next();

				String sourceProperty = ptS.getStringAttribute("sourceProperty");
				String targetProperty = ptS.getStringAttribute("targetProperty");
				PropertyTransform pT = null;
				// Each transform type reads its own extra attributes. For example, override reads
				// overrideProperty and overrideValue, and scale reads a double factor plus
				// useRandomSeedProperty.
				switch (ptS.getTransformType()) {
				case copy:
					pT = PropertyTransform.newCopyTransform(sourceProperty, targetProperty);
					break;
				case override:
					pT = PropertyTransform.newOverrideTransform(sourceProperty, targetProperty, ptS
							.getStringAttribute("overrideProperty"), ptS
							.getStringAttribute("overrideValue"));
					break;
				case asList:
					pT = PropertyTransform.newAsListTransform(sourceProperty, targetProperty);
					break;
				case scale:
					pT = PropertyTransform.newScaleTransform(sourceProperty, targetProperty, ptS
							.getDoubleAttribute("factor"), ptS
							.getStringAttribute("useRandomSeedProperty"));
					break;
				// This is the only transform that needs the component descriptor looked up above.
				// It passes the target's value descriptor along with the role, storage and
				// measurement type lists from the specialised specification.
				case fieldRoleTo:
					pT = PropertyTransform.newFieldRoleToTransform(sourceProperty, targetProperty, cD
							.getPropertyValueDescriptor(targetProperty), ptS
							.getStringAttribute("useDataModelProperty"), ptS
							.getStringAttribute("useDataModelValue"),
							((FieldRoleToPropertySpecification) ptS).getRoleTypeList(), ((FieldRoleToPropertySpecification) ptS)
									.getStorageTypeList(), ((FieldRoleToPropertySpecification) ptS).getMeasurementTypeList(),
							((FieldRoleToPropertySpecification) ptS).getValidValueType());
					break;
				case overrideAttribute:
					pT = PropertyTransform.newOverrideStructureAttributeTransform(sourceProperty, targetProperty, ptS
							.getStringAttribute("overrideProperty"), ptS
							.getStringAttribute("overrideAttribute"));
					break;
				// An unhandled transform type leaves pT null, and the guard below then skips it.
				default:
					break;
				}
				// Transforms are keyed by target property, so a second transform for the same
				// target replaces the first.
				if (pT != null) {
					propertyMap.put(pT.getTargetProperty(), pT);
				}
			}
		}

		List<ContainerRef> workerInputContainers = new LinkedList<ContainerRef>();
		// Worker input and output containers are read only for the three kinds that hand work to
		// workers. For a plain run they stay empty, and the plain constructor does not take them.
		if (type == RunComponentType.collect || type == RunComponentType.manager || type == RunComponentType.distribute) {
			iter = rCS.getChildElements("WorkerInputContainer");
			while (iter != null && iter.hasNext()) {
				WorkerInputContainerSpecification wICS = (WorkerInputContainerSpecification) iter.next();

				workerInputContainers.add(new ContainerRef(wICS
						.getStringAttribute("id"), wICS
						.getStringAttribute("containerName"),
						ContainerUsage.input, null));
			}
		}

		List<ContainerRef> workerOutputContainers = new LinkedList<ContainerRef>();
		if (type == RunComponentType.collect || type == RunComponentType.manager || type == RunComponentType.distribute) {
			iter = rCS.getChildElements("WorkerOutputContainer");
			while (iter != null && iter.hasNext()) {
				WorkerOutputContainerSpecification wOCS = (WorkerOutputContainerSpecification) iter.next();

				workerOutputContainers.add(new ContainerRef(wOCS
						.getStringAttribute("id"), wOCS
						.getStringAttribute("containerName"),
						ContainerUsage.output, null));
			}
		}

		List<?> inputs = (List<?>) rCS.getCollectionAttribute("inputIds");
		List<?> dependencies = (List<?>) rCS.getCollectionAttribute("dependencyIds");

		RunComponent runComponent;
		// Only collect, manager and distribute have subclasses of their own. Every other type,
		// composite included, falls through to a plain RunComponent, which also reads the
		// copyProperties and relinking flags.
		if (type == RunComponentType.collect) {
			runComponent = new RunCollectComponent((rCS.getStringAttribute("id")),
					moduleId, moduleVersion, componentId, toStringList(inputs), toStringList(dependencies), inputContainers,
					outputContainers, propertyMap, null, workerInputContainers, workerOutputContainers);
		} else if (type == RunComponentType.manager) {
			runComponent = new RunManagerComponent((rCS.getStringAttribute("id")),
					moduleId, moduleVersion, componentId, toStringList(inputs), toStringList(dependencies), inputContainers,
					outputContainers, propertyMap, null, workerInputContainers, workerOutputContainers);
		} else if (type == RunComponentType.distribute) {
			runComponent = new RunDistributeComponent((rCS.getStringAttribute("id")),
					moduleId, moduleVersion, componentId, toStringList(inputs), toStringList(dependencies), inputContainers,
					outputContainers, propertyMap, null, workerInputContainers, workerOutputContainers);
		} else {
			// Both flags are unboxed from Boolean attribute values.
			runComponent = new RunComponent((rCS.getStringAttribute("id")), moduleId,
					moduleVersion, componentId, toStringList(inputs), toStringList(dependencies), inputContainers, outputContainers,
					propertyMap, null, rCS.getBooleanAttribute("copyProperties")
							.booleanValue(), rCS.getBooleanAttribute("relinking")
							.booleanValue());
		}

		// Conditions and required fields are attached after construction, so every kind of run
		// handles them the same way.
		XMLElement condElement = rCS.getChildElement(AbstractConditionSpec.CONDITIONS);

		if (condElement != null && condElement instanceof AbstractConditionSpec) {
			runComponent.setConditionSpec((AbstractConditionSpec) condElement);
		}

		runComponent.setRequiredFields(requiredFieldsList);

		return runComponent;
	}

	/**
	 * Converts each element with toString and keeps the original order, for example ids read as a
	 * mixed list such as [a, 2] become ["a", "2"].
	 */
	private List<String> toStringList(List<?> list) {
		List<String> resultComponents = new ArrayList<String>(list.size());
		for (Object object : list) {
			resultComponents.add(object.toString());
		}
		return resultComponents;
	}

	/**
	 * @return the extension specification
	 */
	public ExtensionSpecification getExtensionSpecification() {
		// The root passed to the constructor was an ExtensionSpecification, so this cast matches
		// it.
		return (ExtensionSpecification) getSpecificationRoot();
	}

	/**
	 * @return the peerClass fully qualified class name
	 */
	public String getPeerClassName() {

		String peerClassName = getExtensionSpecification().getStringAttribute("peerClass");

		// An empty peerClass attribute counts the same as a missing one. Both return null, and
		// createExtensionPeer then creates no peer.
		if (peerClassName != null && peerClassName.length() > 0) {
			return peerClassName;
		}
		return null;
	}

	/**
	 * @return the {@link FeatureDescriptor}s for this extension
	 * @throws PaswSpecificationFormatError
	 */
	public Iterator<FeatureDescriptor> getFeatureDescriptors() throws PaswSpecificationFormatError {
		// The first call builds the list. After that the cached list is returned until
		// rebuildFeatureDescriptors replaces it.
		if (featureDescriptors == null) {
			initFeatureDescriptors();
		}
		return featureDescriptors.iterator();
	}

	/**
	 * @return the {@link FeatureDescriptor} for the given ID or null if not found
	 * @throws PaswSpecificationFormatError
	 */
	public FeatureDescriptor getFeatureDescriptor(String id) throws PaswSpecificationFormatError {

		// Does a linear search in feature order and returns the first feature whose id matches.
		// The id must not be null, because equals is called on it.
		Iterator<FeatureDescriptor> iter = getFeatureDescriptors();
		while (iter.hasNext()) {
			FeatureDescriptor featureDescriptor = iter.next();
			if (id.equals(featureDescriptor.getID())) {
				return featureDescriptor;
			}
		}
		return null;
	}

	/**
	 * @return the {@link ActionDescriptor} for the given ID or null if not found
	 */
	public ActionDescriptor getActionDescriptor(String id) {
		// Searches the action descriptors built in the constructor and returns the first with a
		// matching id.
		for (ActionDescriptor actionDescriptor : actionDescriptors) {
			if (id.equals(actionDescriptor.getID())) {
				return actionDescriptor;
			}
		}
		return null;
	}

	/**
	 * Loads a class with the extension class loader.
	 * 
	 * @param className
	 * @return the class, or null if it cannot be loaded
	 */
	public Class<?> getExtensionClass(String className) {
		try {
			// Loading goes through the extension's own class loader, so classes from the jars
			// listed by getResourceURLs can be found.
			return getExtensionClassLoader().loadClass(className);
		} catch (Exception cex) {
			((FrameworkApplicationSupportImpl) getExtensionManager().getApplication().getFrameworkApplicationSupport())
					.handleCFException(cex);
			return null;
		}
	}

	/**
	 * @return the extension peer
	 */
	public ExtensionPeer getExtensionPeer() {
		return extensionPeer;
	}

	/*
	 * @see com.obvezo.framework.common.extension.Extension#getExtensionRootElement()
	 */
	@Override
	public XMLElement getExtensionRootElement() {
		return getSpecificationRoot();
	}

	/**
	 * @see com.obvezo.framework.common.extension.Extension#getExtensionDetailAttribute(java.lang.String)
	 */
	@Override
	public Object getExtensionDetailAttribute(String key) {
		// Detail attributes come from the ExtensionDetails child. If that child is missing, every
		// key returns null.
		ExtensionDetailsSpecification extensionDetailsSpecification = (ExtensionDetailsSpecification) getExtensionSpecification()
				.getChildElement("ExtensionDetails");
		if (extensionDetailsSpecification != null) {
			return extensionDetailsSpecification.getAttribute(key);
		}
		return null;
	}

	@Override
	public ClassLoader getExtensionClassLoader() {
		// This is the resource bundle manager's loader, the same one getExtensionClass and peer
		// creation use.
		return getResourceBundleManager().getClassLoader();
	}

	@Override
	public Set<String> getExtensionObjectIDs() {
		// Collecting the ids into a set merges features that share an id.
		Set<String> ids = new HashSet<String>();
		// If building the feature descriptors throws, the catch below returns whatever ids were
		// added before the failure.
		try {
			Iterator<FeatureDescriptor> iter = getFeatureDescriptors();
			while (iter.hasNext()) {
				ids.add(iter.next().getID());
			}
		} catch (PaswException e) {
			// The IDs collected so far are returned
		}
		return ids;
	}

	@Override
	public ExtensionObjectDescriptor getExtensionObjectDescriptor(String id) {
		// Both a missing id and a failure to build the features return null here.
		try {
			return getFeatureDescriptor(id);
		} catch (PaswSpecificationFormatError cfex) {
			return null;
		}
	}

	/**
	 * Create a new feature and fire an event to the extension peer.
	 */
	@Override
	public Feature newFeature(String id, DataModelProvider dataModelProvider, Session session) {
		// Any failure, including an id with no feature, is reported through the session rather
		// than the application, and null is returned. The peer event fires only after the feature
		// exists.
		try {
			FeatureDescriptor featureDescriptor = getFeatureDescriptor(id);
			FeatureImpl feature = featureDescriptor.newFeature(dataModelProvider, session);
			// Inform the extension peer of the extension object (feature) that was created.
			firePeerEvent(ExtensionEvent.EventType.newExtensionObject, feature);
			return feature;
		} catch (Exception ex) {
			((FrameworkSessionSupportImpl) session.getFrameworkSessionSupport()).handleCFException(ex);
		}
		return null;
	}

	@Override
	public String getDefaultPreferencesPath() {
		// Appends the specification root id to the fixed preferences root. For a root id ext1, the
		// path is the root constant followed by /ext1.
		return EXTENSION_PREFERENCES_ROOT + "/" + getExtensionSpecification().getSpecificationRootID();
	}

	/**
	 * Create credential descriptors from a CredentialsSpecification
	 */
	protected List<CredentialDescriptor> createCredentialDescriptors(CredentialsSpecification credentialsSpecification) {

		// Builds one credential descriptor per Credential element, carrying its id, its resource
		// key, its condition and its prompts. A missing Credentials element gives an empty list.
		List<CredentialDescriptor> credentialDescriptors = new ArrayList<CredentialDescriptor>();

		if (credentialsSpecification != null) {
			Iterator<XMLElement> iter = credentialsSpecification.getChildElements("Credential");

			while (iter != null && iter.hasNext()) {
				CredentialSpecification credentialSpec = (CredentialSpecification) iter.next();
				AbstractConditionSpec condition = credentialSpec.getConditionSpecification();

				String credentialId = (String) credentialSpec.getAttribute("id");
				String titleResourceKey = (String) credentialSpec.getAttribute("resourceKey");

				List<String> contextProps = (List<String>) credentialSpec.getCollectionAttribute("contextProperties");
				List<String> promptedProps = (List<String>) credentialSpec.getCollectionAttribute("promptedProperties");

				// Descriptors for the context properties
				List promptDescriptors = new ArrayList();
				// Context properties come first and get true in the second constructor argument.
				// Prompted properties follow with false, so the prompt list keeps that order.
				for (String userProps : contextProps) {
					PromptDescriptorImpl pD = new PromptDescriptorImpl(null, Boolean.valueOf(true), userProps, null, Boolean.valueOf(false));
					promptDescriptors.add(pD);
				}

				// Dynamically built descriptor for the user provided properties
				for (String userProps : promptedProps) {
					PromptDescriptorImpl pD = new PromptDescriptorImpl(null, Boolean.valueOf(false), userProps, null, Boolean.valueOf(false));
					promptDescriptors.add(pD);
				}

				CredentialDescriptor credentialDescriptor = new CredentialDescriptor(credentialId, titleResourceKey,
						promptDescriptors, condition);

				credentialDescriptors.add(credentialDescriptor);
			}
		}

		return credentialDescriptors;
	}

	/**
	 * This class provides a URL connection for Zip URLs. The file part of the URL is the URL of the zip
	 * file, followed by '!/' and the path of the zip entry.
	 */
	public static class ZipURLConnection extends URLConnection {

		/**
		 * Constructor. 
		 * @param url the URL for the connection
		 */
		protected ZipURLConnection(URL url) throws MalformedURLException {
			// No stream is opened here. getInputStream opens the zip each time it is called.
			super(url);
		}

		/**
		 * connect has nothing to prepare, because getInputStream reads straight from the zip URL.
		 */
		@Override
		public void connect() throws IOException {
			// We don't need a connection
		}

		@Override
		public InputStream getInputStream() throws IOException {
			InputStream is = null;
			// The file part has the form <zip URL>!/<entry path>; for file:/d/a.zip!/lib/x.jar the
			// zip URL is file:/d/a.zip and the entry is lib/x.jar.
			String spec = this.url.getFile();

			// Only the first '!' counts as the separator.
			int markerIndex = spec.indexOf('!');
			if (markerIndex == -1){ 
				throw new MalformedURLException("Missing '!'");
			}

			// Get the zip and entry paths
			URL zipURL = new URL(spec.substring(0,markerIndex));
			// Skipping two characters after the marker drops the "!/" pair, so the entry path has
			// no leading slash, matching zip entry names.
			String entryPath = spec.substring( markerIndex+2 );

			ZipInputStream zipStream = new ZipInputStream( zipURL.openStream() );
			ZipEntry zipEntry = null;
			// Entries are read in order until one name matches exactly. The zip stream is then
			// positioned at that entry, so reads return only its bytes. If no entry matches, null
			// is returned.
			while ( (zipEntry = zipStream.getNextEntry() ) != null ) {
				if ( entryPath.equals( zipEntry.getName() )  ) {
					is = zipStream;
					break;
				}
			}

			return is;

		}

	}

	/**
	 * This class provides a URL handler for Zip URLs, opening a {@link ZipURLConnection}.
	 */
	public static class ZipURLStreamHandler extends URLStreamHandler {

		/**
		 * Each call gives a new connection for the URL, and the zip is opened again when its
		 * stream is requested.
		 */
		@Override
		protected URLConnection openConnection(URL url) throws IOException {
			return new ExtensionDescriptor.ZipURLConnection(url);

		}

	}

	/**
	 * The kinds of {@link RunComponent} that can be created, the parent class and its
	 * various specialisations.
	 */
	private static enum RunComponentType {
		/**
		 * createRunComponent builds its own subclass only for collect, distribute and manager, and
		 * reads worker containers only for those three. Any other value, composite included,
		 * yields a plain RunComponent.
		 */
		plain, composite, collect, distribute, manager;
	}

}
