/*
 * Reads extension and module specification XML into trees of specification elements, folds
 * application-extension overlays into the extension they name, and offers helpers for files,
 * property templates and component lookup. parseSpecification runs a SAX parse whose handler
 * receives this object as its element factory, and newSpecificationElement maps each element name
 * to a class in the specification package by reflection. The resulting root is version-checked; an
 * app-extension root is then replaced by the extension it names, after processExtension has merged
 * its AppFeature entries into the matching features. Component lookup walks a feature's module
 * imports and, when the extension manager lacks a module, reads module.xml from the importing
 * extension's own location and registers it. One shared instance, obtained through getInstance,
 * serves all callers and keeps no per-call state.
 */
package com.obvezo.core.extension;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.FrameworkApplicationSupportImpl;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.exception.PaswSpecificationFormatError;
import com.obvezo.core.extension.exception.PaswSpecificationNotFoundException;
import com.obvezo.core.extension.manager.ExtensionManagerImpl;
import com.obvezo.core.extension.manager.ModuleDescriptor;
import com.obvezo.core.extension.reader.FileStreamProvider;
import com.obvezo.core.extension.reader.InputStreamProvider;
import com.obvezo.core.extension.reader.JarStreamProvider;
import com.obvezo.core.extension.reader.SpecificationFileHandler;
import com.obvezo.core.extension.reader.SpecificationReader;
import com.obvezo.core.extension.specification.AnchorSpecification;
import com.obvezo.core.extension.specification.AppDetailsSpecification;
import com.obvezo.core.extension.specification.AppExtensionSpecification;
import com.obvezo.core.extension.specification.AppSetPropertySpecification;
import com.obvezo.core.extension.specification.ComponentSpecification;
import com.obvezo.core.extension.specification.ControlsInsertSpecification;
import com.obvezo.core.extension.specification.ControlsSpecification;
import com.obvezo.core.extension.specification.ExtensionSpecification;
import com.obvezo.core.extension.specification.FeatureSpecification;
import com.obvezo.core.extension.specification.InsertUserInterfaceSpecification;
import com.obvezo.core.extension.specification.ModuleImportSpecification;
import com.obvezo.core.extension.specification.ModuleSpecification;
import com.obvezo.core.extension.specification.PropertiesPanelInsertSpecification;
import com.obvezo.core.extension.specification.PropertiesPanelSpecification;
import com.obvezo.core.extension.specification.PropertiesSpecification;
import com.obvezo.core.extension.specification.SideBarControlInsertSpecification;
import com.obvezo.core.extension.specification.TabSpecification;
import com.obvezo.core.extension.specification.TabbedPanelSpecification;
import com.obvezo.core.extension.specification.TabsInsertSpecification;
import com.obvezo.core.extension.specification.TabsSpecification;
import com.obvezo.core.extension.specification.UserInterfaceSpecification;
import com.obvezo.core.extension.specification.ValidationsSpecification;
import com.obvezo.core.util.Logger;
import com.obvezo.framework.common.VersionInfo;
import com.obvezo.framework.common.core.PropertiedObject;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.core.ValueDescriptorProvider;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.extension.PaswVersionException;
import com.obvezo.framework.common.extension.XMLElement;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Implements SpecificationElementFactory, so the SAX handlers created in parseSpecification and
 * buildExtensionFromAppExtension receive this object for building elements; the private
 * constructor leaves getInstance as the only way to obtain it from outside.
 */
@Copyright
public final class ExtensionUtilities implements SpecificationElementFactory {

	/**
	 * Name of the descriptor whose readable presence marks a directory as an extension directory
	 * in ExtensionDirectoryFilter.
	 */
	public static final String APP_EXTENSION_FILENAME = "app-extension.xml";
	public static final String EXTENSION_FILENAME = "extension.xml";
	/**
	 * Looked for by ModuleDirectoryFilter, case-insensitively when the file itself is tested, and
	 * read by loadLocalModule from an extension's own location.
	 */
	public static final String MODULE_FILENAME = "module.xml";
	/**
	 * Compared case-insensitively against file names: ExtensionPackageFilter accepts such
	 * packages, and loadLocalModule opens a path with this ending as a jar rather than a
	 * directory.
	 */
	public static final String EXTENSION_PKG_SUFFIX = ".cfe";
	public static final String MODULE_PKG_SUFFIX = ".cfm";
	/**
	 * Prefix and suffix are shared by the temporary-directory probe in deleteTemporaryJarFiles and
	 * by ExtensionTemporaryJarFilter, so files named like "pasw_cfe123.jar", in any case, are the
	 * ones removed.
	 */
	public static final String EXTENSION_TEMPORARY_JAR_PREFIX = "pasw_cfe";
	public static final String EXTENSION_TEMPORARY_JAR_SUFFIX = ".jar";

	/**
	 * Together with IMPLEMENTATION_CLASS_SUFFIX this forms the naming rule for element classes:
	 * element "Tab" maps to com.obvezo.core.extension.specification.TabSpecification, and
	 * getExtensionItemName reverses the mapping.
	 */
	public static final String IMPLEMENTATION_PACKAGE = "com.obvezo.core.extension.specification";
	public static final String IMPLEMENTATION_CLASS_SUFFIX = "Specification";
	/**
	 * Element classes need a public constructor taking exactly one SpecificationElement, the
	 * parent; newSpecificationElement looks it up with these parameter types.
	 */
	public static final Class<?>[] IMPLEMENTATION_CONSTRUCTOR_ARGS = new Class<?>[] { SpecificationElement.class };
	
	private static final Logger logger = Logger.getLogger(ExtensionManagerImpl.class);
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static ExtensionUtilities extensionUtilities=null;
	
	private ExtensionUtilities() {}
	
	public static ExtensionUtilities getInstance(){
	    if(extensionUtilities==null){
	        extensionUtilities = new ExtensionUtilities();
	    }
	    return extensionUtilities;
	}
	
	/**
	 * Joins module name and identifier with "!", e.g. "core" and "Chart" give "core!Chart".
	 */
	public String getBuiltInExtensionIdentifier(String modulename, String identifier) {
		return modulename+"!"+identifier;
	}

	@Override
	public XMLElement newSpecificationElement(String rootName, XMLElement parent) throws PaswSpecificationException
	{
		// For rootName "Feature" this yields
		// "com.obvezo.core.extension.specification.FeatureSpecification"; an element name with no
		// matching class makes Class.forName fail and lands in the catch below.
		String className = IMPLEMENTATION_PACKAGE + "." + rootName + IMPLEMENTATION_CLASS_SUFFIX;
		try
		{
			Class<?> implClass = Class.forName(className);
			return newSpecificationElement(rootName, implClass, parent);
		}
		catch (Exception e)
		{
			// Builds a slash path of element names from the root down to the failing element, e.g.
			// "/Extension/Feature/Bogus", only to log where the error happened; any failure while
			// building it, such as a null parent, is swallowed so the original exception is the
			// one reported.
			try {
				XMLElement[] parents = parent.getPathToRoot();
				String conflictingSpec = "";
				for (XMLElement parentSpec : parents) {
					conflictingSpec += "/";
					conflictingSpec += parentSpec.getElementName();
				}
				conflictingSpec += "/" + rootName;
				logger.error("Specification File Error at " + conflictingSpec);
			} catch (Exception e1) {
				// Ingest this exception because we are only concerned with the first one.
			}

			// throw any other CF exceptions that may be thrown reading the file
			if (e instanceof PaswSpecificationException) {
				throw (PaswSpecificationException) e;
			}

			// Any other failure, including the ClassNotFoundException for an unknown element name,
			// is wrapped so callers see a single exception type.
			throw new PaswSpecificationException(e);
		}
	}

	/**
	 * Every reflective failure, including an exception thrown inside the element's constructor,
	 * becomes a PaswSpecificationException carrying only rootName; the underlying cause is not
	 * attached.
	 */
	public XMLElement newSpecificationElement(String rootName, Class<?> implClass, XMLElement parent) throws PaswSpecificationException {
		try {
			Constructor<?> ctor = implClass.getConstructor(IMPLEMENTATION_CONSTRUCTOR_ARGS);
			return (XMLElement)ctor.newInstance(new Object[] { parent });
		} catch (NoSuchMethodException e) {
			throw new PaswSpecificationException(rootName);
		} catch (IllegalAccessException e) {
			throw new PaswSpecificationException(rootName);
		} catch (InvocationTargetException e) {
			throw new PaswSpecificationException(rootName);
		} catch (InstantiationException e) {
			throw new PaswSpecificationException(rootName);
		} catch (Exception e) {
			throw new PaswSpecificationException(rootName);
		}
	}

	/**
	 * Get the string that identifies an extension. This string contains no
	 * white space and is a valid XML identifier.
	 */
	public String getExtensionItemName(XMLElement extensionItem) {
		// Reverses the naming rule of newSpecificationElement: for class ...TabSpecification the
		// text between the last "." and the last "Specification" is "Tab".
		String name = extensionItem.getClass().getName();
		name = name.substring(name.lastIndexOf(".") + 1, name.lastIndexOf(IMPLEMENTATION_CLASS_SUFFIX));
		return name;
	}

	/**
	 * Returns baseName when the model lacks it, otherwise appends the smallest counter from 1
	 * upward that gives an unused name: with "age" and "age1" already present the loop tries
	 * "age1" and then returns "age2".
	 */
	public String generateFieldName(DataModelProvider provider, String baseName) {
		int suffix = 1;
		String name = baseName;
		DataModel model = provider.getDataModel();
		while (model.containsField(name)) {
			name=baseName+suffix++;
		}
		return name;
	}

	public FeatureSpecification getFeatureSpecification(ExtensionSpecification extension, String featureId)
	{

		FeatureSpecification feature = null;
		// Scans Feature children in document order and returns the first whose identifier equals
		// featureId, or null when none matches; the merge methods below use that null to decide
		// between throwing CANT_FIND_FEATURE and skipping silently.
		Iterator<?> itr = extension.getChildElements("Feature");

		while (itr.hasNext())
		{
			XMLElement element = (XMLElement) itr.next();
			if (featureId.equals(element.getIdentifier()))
			{
				feature = (FeatureSpecification) element;
				break;
			}
		}
		return feature;

	}

	/**
	 * Each filter getter returns a new instance of a stateless filter, ready to pass to
	 * File.listFiles.
	 */
	public FileFilter getModuleDirectoryFilter() {
		return new ModuleDirectoryFilter();
	}

	public FileFilter getExtensionDirectoryFilter() {
		return new ExtensionDirectoryFilter();
	}

	public FileFilter getExtensionPackageFilter() {
		return new ExtensionPackageFilter();
	}

	public FileFilter getExtensionTemporaryJarFilter() {
		return new ExtensionTemporaryJarFilter();
	}

	public FileFilter getContainerTemporaryFileFilter() {
		return new ContainerTemporaryFileFilter();
	}

	/**
	 * Finds the system temporary directory by creating a probe file there and deleting it at once,
	 * then deletes each file ExtensionTemporaryJarFilter accepts. An IOException from the probe
	 * ends the cleanup quietly, and a file that cannot be deleted is left in place.
	 */
	public void deleteTemporaryJarFiles() {
		try {
			File temporaryFile = File.createTempFile(EXTENSION_TEMPORARY_JAR_PREFIX, EXTENSION_TEMPORARY_JAR_SUFFIX);
			String tempDirectoryName = temporaryFile.getParent();
			temporaryFile.delete();
			File extensionTempDirectory = new File(tempDirectoryName);
			File[] temporaryFiles = extensionTempDirectory.listFiles(getExtensionTemporaryJarFilter());
			for (File file : temporaryFiles) {
				file.delete();
			}
		} catch (IOException e) {
		} // Not fatal
	}

	/**
	 * Same probe approach as deleteTemporaryJarFiles, but removes the writable files matched by
	 * ContainerTemporaryFileFilter.
	 */
	public void deleteContainerTemporaryFiles() {
		try {
			File temporaryFile = File.createTempFile("temp",".tmp");
			String tempDirectoryName = temporaryFile.getParent();
			temporaryFile.delete();
			File extensionTempDirectory = new File(tempDirectoryName);
			File[] temporaryFiles = extensionTempDirectory.listFiles(getContainerTemporaryFileFilter());
			for (File file : temporaryFiles) {
				file.delete();
			}
		} catch (IOException e) {
		} // Not fatal
	}

	/**
	 * Parses the named entry from streamProvider into a specification tree, with ownerId and
	 * validate passed on to the handler. Returns null instead of throwing when the root requires a
	 * newer core version; configuration, parse and I/O failures surface as
	 * PaswSpecificationException, and the stream is closed in every case.
	 */
	public SpecificationRoot parseSpecification(InputStreamProvider streamProvider, String name, String ownerId, boolean validate) throws PaswSpecificationException, PaswVersionException {

		// The handler holds the root it builds, which is read back after the parse, so each parse
		// needs its own handler.
		SpecificationFileHandler handler = new SpecificationFileHandler(this, ownerId, validate);

		InputStream stream = null;
		try {
			stream = streamProvider.getInputStream(name);

			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Do not resolve external general entities.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			SAXParser parser = factory.newSAXParser();
			// The underlying reader is fetched so the handler can also be registered as lexical
			// handler before parsing.
			XMLReader reader = parser.getXMLReader();

			// Register as the lexical handler.
			reader.setProperty("http://xml.org/sax/properties/lexical-handler", handler);

			// The tokenizer will call the SpecificationFileHandler methods to
			// process the XML file...
			parser.parse(stream, handler);

			// Return the SpecificationRoot element that was read
			SpecificationRoot root = handler.getSpecificationRoot();
			// The version is checked before any app-extension expansion, so a too-new outer file
			// stops here and the catch below returns null.
			checkVersioning (root);
			// An app-extension root is an overlay: it is replaced by the extension it names, with
			// the overlay merged in, and kept as it is when no ExtensionName name is given or the
			// named file's root is not an ExtensionSpecification.
			if (root instanceof AppExtensionSpecification) {
				SpecificationRoot realRoot = buildExtensionFromAppExtension(streamProvider, (AppExtensionSpecification) root, ownerId, validate);
				if (realRoot != null) {
					root = realRoot;
				}
			}
			
			// The owner URL stored here is what loadLocalModule later turns back into a path to
			// find module.xml beside the extension.
			root.setOwnerLocation(streamProvider.getOwnerURL());
			
			return root;
		} catch (ParserConfigurationException e) {
			throw new PaswSpecificationException(e);
		} catch (PaswVersionException e) {
			//Print a console message about the failure to load the specification because of incorrect version information.
			System.out.println(String.format("Not loading specification %s as it requires CF %f", e.getSpecificationId(), e.getVersion().doubleValue()));
			// Callers have to accept null as the result for a specification that is too new for
			// this core.
			return null;
		} catch (SAXException e) {
			// SAX reports handler failures as SAXException; when it wraps a
			// PaswSpecificationException, the original is rethrown so its type and message
			// survive.
			if (e.getException() instanceof PaswSpecificationException) {
				throw (PaswSpecificationException)e.getException();
			}
			throw new PaswSpecificationException(e);
		} catch (IOException e) {
			throw new PaswSpecificationException(e);
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					// this is OK -- a failed close doesn't matter much.
				}
			}
		}
		
	}
	
	/**
	 * Builds the core version as major + 0.1 × minor, e.g. major 3 and minor 2 give 3.2. A
	 * "version" attribute of 3.5 then raises INVALID_MODULE_VERSION for a module root or
	 * INVALID_EXTENSION_VERSION for any other root, with the root's ID and required version; a
	 * version equal to the core version passes.
	 */
	protected void checkVersioning(SpecificationRoot specification) throws PaswVersionException {
		Double version = specification.getDoubleAttribute("version");
		double coreVersion = VersionInfo.getMajorVersion() + .1D * VersionInfo.getMinorVersion();
		if (version > coreVersion) {
			String exceptionName = specification instanceof ModuleSpecification ? "INVALID_MODULE_VERSION" : "INVALID_EXTENSION_VERSION";
			PaswVersionException.throwException(exceptionName, specification.getSpecificationRootID(), version);
		}
	}

	/**
	 * Given a "template" text string and a PropertiedObject, replaces any
	 * substrings of the form
	 * <code>${<em>name</em>}</code>
	 * with the text representation of the associated property value.
	 * <em>name</em>
	 * may designate a property defined by the ValueDescriptorProvider or a
	 * property in the Properties object.
	 */
	public String expandPropertyReferences(String template, PropertiedObject propObj) {
		return expandPropertyReferences(template, propObj.getProperties(), propObj);
	}

	/**
	 * Given a "template" text string, a Properties, and a ValueDescriptorProvider,
	 * replaces any substrings of the form
	 * <code>${<em>name</em>}</code>
	 * with the text representation of the associated property value.
	 * <em>name</em>
	 * may designate a property defined by the ValueDescriptorProvider or a
	 * property in the Properties object.
	 */
	public String expandPropertyReferences(String template, Properties properties, ValueDescriptorProvider descriptorProvider) {

		// A template with no "$" at all is returned unchanged without being split.
		if (template.indexOf("$") < 0) {
			return template;
		}

		List<String> parts = new ArrayList<String>();
		List<String> properyNames = new ArrayList<String>();
		expandPropertyNames(template, parts, properyNames);

		StringBuilder builder = new StringBuilder();
		Iterator<String> tokens = parts.listIterator();
		Iterator<String> names = properyNames.listIterator();

		// For "a${x}b" the parts are ["a", null, "b"] and the names ["x"], so the output is "a",
		// then the value of x, then "b"; with x undefined the result is "ab".
		while (tokens.hasNext()) {
			String text = tokens.next();
			if (text == null) {
				String propertyName = names.next();
				// If the ValueDescriptorProvider has a descriptor, use the Properties object value,
				// otherwise the reference expands to an empty string.
				Object desc = descriptorProvider.getPropertyValueDescriptor(propertyName);
				Object value = desc != null ? properties.getProperty(propertyName) : null;
				// A property that has a descriptor but no value in properties also expands to an
				// empty string.
				text = value != null ? value.toString() : "";
			}
			builder.append(text);
		}

		return builder.toString();
	}

	/*
	 * Splits the template into literal parts and property names. A null entry
	 * in parts marks the position of the next property name.
	 */
	private void expandPropertyNames(String template,
		List<String> parts,
		List<String> propertyNames)
	{
		// scan marks the first character not yet copied into parts.
		int scan = 0;
		for (;;) {
			int tok = template.indexOf("${", scan);
			if (tok < 0) {
				break;
			}
			// For a template starting with "${" no empty leading part is added.
			if (tok > 0) {
				// Copy text up to start of name.
				parts.add(template.substring(scan, tok));
			}

			// E.g. "cost ${" has "${" at length minus 2; it is kept as literal text, and the next
			// search, starting at the end, finds nothing.
			if (tok == template.length()-2) {
				// Edge case: token at the end of the string. Keep it as text and continue.
				parts.add("${");
				scan = tok+2;
				continue;
			}

			// Skip to the end of the region to be expanded. No escapes currently.
			int end = template.indexOf('}', tok);
			// For "a${x" the search for '}' fails; scan is set back to the "${" so the tail "${x"
			// is copied literally after the loop rather than lost.
			if (end < 0) {
				// No closing brace: keep the rest of the string as text.
				scan = tok;
				break;
			}
			// The name is everything between "${" and the first following '}', taken as is; "${}"
			// yields an empty name.
			String propertyName = template.substring(tok+2, end);
			parts.add(null);
			propertyNames.add(propertyName);
			scan = end+1;
		}

		// Copies whatever follows the last processed reference, e.g. "b" in "a${x}b"; when the
		// template ends right after a '}', nothing is added.
		if (scan < template.length()) {
			// Copy rest of string.
			parts.add(template.substring(scan));
		}
	}

	/**
	 * Locates an instantiable component given a feature and a component ID.
	 *
	 * @param extensionManager
	 *            the extension manager
	 * @param featureSpec
	 *            the feature specification in which the component is imported
	 * @param id
	 *            the id of the component
	 * @return the located and resolved ComponentSpecification, or null
	 * @exception PaswSpecificationFormatError If an imported component is not a component specification.
	 */
	public ComponentSpecification getComponentSpecification(
		ExtensionManagerImpl extensionManager,
		FeatureSpecification featureSpec,
		String id)
		throws PaswSpecificationFormatError
	{
		// With no id there is nothing to look up, so null is returned before the feature's imports
		// are touched.
		if (id==null || id.length() == 0) {
			return null;
		} else {
			ComponentSpecification componentSpec = null;
			XMLElement importsSpec = featureSpec.getChildElement("ModuleImports");
			Iterator<?> iterator = importsSpec.getChildElements("ModuleImport");
			// Module imports are tried in document order, and the first one that resolves the id
			// wins; later imports are not consulted.
			while (iterator.hasNext() && componentSpec == null) {
				ModuleImportSpecification moduleImportSpec = (ModuleImportSpecification) iterator.next();
				componentSpec = locateComponent(extensionManager, id, moduleImportSpec);
			}
			return componentSpec;
		}
	}

	/**
	 * Locate a component within a module given the module import specification
	 * and the id of the component.
	 *
	 * @param extensionManager
	 *            the extension manager
	 * @param componentId
	 *            - the id of the component to be located
	 * @param moduleImportSpec
	 *            - the module import specification to search for the component id
	 * @return the located ComponentSpecification or null if not found
	 *
	 * @exception PaswSpecificationFormatError
	 *            If the imported component is not a component specification.
	 */
	private ComponentSpecification locateComponent(ExtensionManagerImpl extensionManager,
		String componentId,
		ModuleImportSpecification moduleImportSpec)
		throws PaswSpecificationFormatError
	{
		String moduleId = moduleImportSpec.getStringAttribute("moduleId");

		ModuleSpecification moduleSpec = null;
		// A module already known to the extension manager is preferred; module.xml is read from
		// the importing extension's own location only when there is no descriptor or no
		// specification.
		ModuleDescriptor moduleDescriptor = extensionManager.getModuleDescriptor(moduleId);
		if (moduleDescriptor != null) {
			moduleSpec = moduleDescriptor.getModuleSpecification();
		}

		if (moduleSpec == null) {
			moduleSpec = loadLocalModule (extensionManager, moduleImportSpec, moduleId);
			if (moduleSpec == null) {
				return null;
			}
		}

		Iterator<?> componentImportIter = moduleImportSpec.getChildElements("ComponentImport");
		while (componentImportIter.hasNext()) {
			XMLElement componentImportSpec= (XMLElement) componentImportIter.next();
			String targetId = componentImportSpec.getStringAttribute("componentId");
			// Only the first ComponentImport whose componentId matches is used, since the method
			// returns from inside the loop.
			if (targetId != null && targetId.equals(componentId))
			{
				// Found the componentId. Get the corresponding component name.
				String componentName = componentImportSpec.getStringAttribute("componentName");
				if (componentName == null || componentName.length() == 0)
				{
					// Without componentName the component is looked up under its import id, e.g.
					// componentId "grid" with no name searches for Component "grid".
					componentName = targetId;
				}
				// Locate the component specification by name in the currently selected module
				// specification.
				XMLElement componentSpec = moduleSpec.findElement("Component", componentName);
				// A missing component, which comes back as null, also fails this instanceof check,
				// so an import naming no existing Component raises the format error instead of
				// returning null.
				if (!(componentSpec instanceof ComponentSpecification)) {
					throw new PaswSpecificationFormatError("Component: " + componentName, null);
				}
				return (ComponentSpecification) componentSpec;
			}
		}
		return null;
	}

	private ModuleSpecification loadLocalModule(ExtensionManagerImpl extensionManager,
      ModuleImportSpecification moduleImportSpec,
      String targetModuleId) {
		// The extension that declared the import is found through the import element's
		// specification root ID; its owner location was set in parseSpecification.
		SpecificationRoot extensionSpec = extensionManager.getExtensionDescriptor(
				moduleImportSpec.getSpecificationRootID()).getSpecificationRoot();

		if (extensionSpec == null) {
			return null;
		}
		String extensionPathName = extensionSpec.getOwnerLocation().getPath();
		if (extensionPathName == null)
			return null;
		//build a module spec from the extension's jar file or directory
		//the path taken from the owner URL keeps spaces encoded as %20
		String filepath = extensionPathName.replace("%20"," ");
		InputStreamProvider streamProvider = null;

		try {
			File extFile = new File(filepath);
			// The check ignores case, so "Ext.CFE" is read as a jar, and any other path as a
			// directory of files.
			if (filepath.toLowerCase().endsWith(ExtensionUtilities.EXTENSION_PKG_SUFFIX)) {
				streamProvider = new JarStreamProvider(extFile);
			} else {
				streamProvider = new FileStreamProvider(extFile);
			}
			SpecificationReader reader = new SpecificationReader();
			// module.xml is read without validation and with an empty owner ID.
			SpecificationRoot spec = reader.readSpecification(streamProvider,
					ExtensionUtilities.MODULE_FILENAME, "", false);
			if (spec instanceof ModuleSpecification) {
				String specificationRootID = spec.getSpecificationRootID();
				// A module.xml whose ID differs from the import's target is ignored, so a
				// mismatched local module is never registered.
				if (targetModuleId.equals(specificationRootID)) {
					// Register
					extensionManager.addSpecificationRoot(spec);
					return (ModuleSpecification)spec;
				}
			}
		} catch (PaswSpecificationNotFoundException e) {
			((FrameworkApplicationSupportImpl) extensionManager.getApplication().getFrameworkApplicationSupport()).handleCFException(e);
		} catch (PaswSpecificationException e) {
			((FrameworkApplicationSupportImpl) extensionManager.getApplication().getFrameworkApplicationSupport()).handleCFException(e);
		} catch (PaswVersionException e) {
			((FrameworkApplicationSupportImpl) extensionManager.getApplication().getFrameworkApplicationSupport()).handleCFException(e);
		} finally {
			// The provider is closed whether reading succeeded or not; a failing close is ignored.
			try {
				if (streamProvider != null) {
					streamProvider.close();
				}
			} catch (PaswSpecificationException e) {
				// nothing to do
			}
		}
		
		// Reached after a failure handed to the framework support or when the local file is not
		// the wanted module; locateComponent then treats the component as not found.
		return null;
	}

	/**
	 * Reads the extension file named by the overlay's ExtensionName element from the same provider
	 * as the app-extension, e.g. name "charts" loads "charts.xml", and merges the overlay into it.
	 * Returns null when no name is given or the file's root is not an extension, leaving the
	 * caller with the overlay root.
	 */
	private ExtensionSpecification buildExtensionFromAppExtension(InputStreamProvider streamProvider,
			AppExtensionSpecification rootSpec,
			String configurationId,
			boolean validate) throws PaswSpecificationException {
		ExtensionSpecification extensionSpec = null;
		XMLElement extensionNameSpec = rootSpec.getChildElement("ExtensionName");
		if (extensionNameSpec != null) {
			String extensionName = extensionNameSpec.getStringAttribute("name");
			if (extensionName != null) {
				// Uses a new handler with the same owner ID and validation flag as the outer
				// parse.
				SpecificationFileHandler handler = new SpecificationFileHandler(this, configurationId, validate);
				InputStream stream = null;
				try {
					stream = streamProvider.getInputStream(extensionName + ".xml");
					SAXParserFactory factory = SAXParserFactory.newInstance();
					// Do not resolve external general entities.
					factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					SAXParser parser = factory.newSAXParser();
					XMLReader reader = parser.getXMLReader();
					reader.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
					parser.parse(stream, handler);
					SpecificationRoot root = handler.getSpecificationRoot();

					if (root instanceof ExtensionSpecification) {
						extensionSpec = (ExtensionSpecification) root;
						processExtension(rootSpec, extensionSpec);
					}
				} catch (Exception e) {
					// A PaswSpecificationException, including one raised while merging in
					// processExtension, is rethrown unchanged; other exceptions, such as SAX or
					// I/O failures, are wrapped.
					if (e instanceof PaswSpecificationException) {
						throw (PaswSpecificationException)e;
					}
					throw new PaswSpecificationException(e);
				} finally {
					if (stream != null) {
						try {
							stream.close();
						} catch (IOException e) {
							// this is OK -- a failed close doesn't matter much.
						}
					}
				}
			}
		}
		return extensionSpec;
	}

	/*
	 * Applies the AppFeature entries of the application extension to the
	 * features of the extension specification.
	 */
	private void processExtension(AppExtensionSpecification rootSpec, ExtensionSpecification extSpec)
	throws PaswSpecificationException
{
	// Without an Application element the extension is left untouched.
	XMLElement appSpec = rootSpec.getChildElement("Application");
	if (appSpec != null) {
		Iterator<?> iter = appSpec.getChildElements("AppFeature");
		while (iter.hasNext()) {
			XMLElement appFeatureSpec = (XMLElement) iter.next();
			// Each AppFeature targets one feature by featureId; the merges below run in a fixed
			// order, and a CANT_FIND_FEATURE thrown by one of them stops the processing of the
			// remaining entries.
			String featureId = appFeatureSpec.getStringAttribute("featureId");
			String dialogTitleKey = appFeatureSpec.getStringAttribute("dialogTitleKey");
			
			//process any includesAnnotations
			if (appFeatureSpec.isAttributeSpecified("includesAnnotation")){
				// includesAnnotation is applied only when written explicitly, so an absent
				// attribute leaves the feature's property as it was.
				boolean b = appFeatureSpec.getBooleanAttribute("includesAnnotation");
				mergeIncludesAnnotation(extSpec,featureId,b);
			}

			XMLElement xProperties = appFeatureSpec.getChildElement("Properties");
			if (xProperties != null){
				insertAppProperties(extSpec,(PropertiesSpecification)xProperties,featureId);
			}

			
			XMLElement insertUISpec = appFeatureSpec.getChildElement("InsertUserInterface");
			if (insertUISpec != null) {
				// insertFeatureUI sets the dialog title itself, so the title is set in one of the
				// two branches only.
				insertFeatureUI(extSpec,(InsertUserInterfaceSpecification)insertUISpec, featureId, dialogTitleKey);
			} else {
				/*
				 * If no <InsertUserInterface> element is present, set the
				 * dialog title key in the feature specification, falling back
				 * to the feature id.
				 */
				FeatureSpecification fSpec = getFeatureSpecification(extSpec, featureId);
				if (fSpec != null) {
					if (dialogTitleKey == null || dialogTitleKey.length() == 0) {
						// Fallback example: featureId "chart" with no dialogTitleKey sets the key
						// "chart"; here an unknown feature is skipped silently, whereas
						// insertFeatureUI throws.
						dialogTitleKey = featureId;
					}
					fSpec.setDialogTitleKey(dialogTitleKey);
				}
			}

			XMLElement xAppDetails = appFeatureSpec.getChildElement("AppDetails");
			if(xAppDetails != null){
				addAppDetails(extSpec,(AppDetailsSpecification)xAppDetails,featureId);
			}
			
			XMLElement xValidations = appFeatureSpec.getChildElement("Validations");
			if (xValidations != null){
				insertValidations(extSpec,(ValidationsSpecification)xValidations, featureId);
			}
			
			Iterator<?> i = appFeatureSpec.getChildElements("AppSetProperty");
			if (i != null){
				while(i.hasNext()){
					insertAppSetProperty(extSpec,(AppSetPropertySpecification)i.next(), featureId);
				}
			}
		}
	}
}

	/**
	 * Stores the flag as a feature property named includesAnnotation; an unknown featureId is
	 * ignored without error.
	 */
	private void mergeIncludesAnnotation(ExtensionSpecification extSpec,
			String featureId, boolean b) {
		
		FeatureSpecification fSpec = getFeatureSpecification(extSpec,featureId);
		
		if(fSpec != null){
			fSpec.setProperty("includesAnnotation", b);
		}
	}
	
	/**
	 * Records the property and preference name pair on the feature; an unknown featureId throws
	 * CANT_FIND_FEATURE.
	 */
	private void insertAppSetProperty(ExtensionSpecification extSpec,
			AppSetPropertySpecification set,
			String featureId) throws PaswSpecificationException {

		FeatureSpecification fSpec = getFeatureSpecification(extSpec, featureId);
		if (fSpec != null) {
				fSpec.addAppSetProperty(set.getPropertyName(),set.getPreferenceName());
		}else{
			PaswSpecificationException.throwException("CANT_FIND_FEATURE", featureId, null);
		}
	}

	/**
	 * inserts the app properties from the appextension to the feature
	 */
	private void insertAppProperties(ExtensionSpecification extSpec,
			PropertiesSpecification props,
			String featureId) throws PaswSpecificationException {

		FeatureSpecification fSpec = getFeatureSpecification(extSpec, featureId);
		if (fSpec != null) {
			
			XMLElement targetProps = fSpec.getChildElement("Properties");
			// Property children are appended to the feature's existing Properties element; when
			// the feature has none, nothing is added, whereas insertValidations attaches the whole
			// element in that case.
			if(targetProps instanceof PropertiesSpecification){
				PropertiesSpecification ps = (PropertiesSpecification) targetProps;
				Iterator<?> i = props.getChildElements("Property");
				while(i.hasNext()){
					ps.addChildElement((XMLElement)i.next());
				}
			}
		}else{
			PaswSpecificationException.throwException("CANT_FIND_FEATURE", featureId, null);

		}
		
	}
	
	private void insertFeatureUI(ExtensionSpecification extSpec,
								 InsertUserInterfaceSpecification insertUISpec,
								 String featureId,
								 String dialogTitleKey) throws PaswSpecificationException {
		FeatureSpecification fSpec = getFeatureSpecification(extSpec, featureId);
		if (fSpec != null) {
			if (dialogTitleKey == null || dialogTitleKey.length() == 0) {
				dialogTitleKey = featureId;
			}
			fSpec.setDialogTitleKey(dialogTitleKey);
			// Merge order is tabs, sidebar tabs, properties panels, then controls; each merge
			// throws on a missing target, leaving the earlier merges already applied.
			mergeTabs(insertUISpec, fSpec);
			mergeSidebarPanels(insertUISpec, fSpec);
			mergePropertiesPanels(insertUISpec, fSpec);
			mergeControls(insertUISpec,fSpec);
		} else {
			PaswSpecificationException.throwException("CANT_FIND_FEATURE", featureId, null);
		}
	}
	
	private void insertValidations(ExtensionSpecification extSpec,
			ValidationsSpecification xValidations, String featureId)
			throws PaswSpecificationException {
		FeatureSpecification fSpec = getFeatureSpecification(extSpec, featureId);
		if (fSpec != null) {
			
			XMLElement targetVals = fSpec.getChildElement("Validations");
			// Only Validation children are appended to an existing Validations element; a feature
			// without one receives the overlay's whole Validations element.
			if(targetVals instanceof ValidationsSpecification){
				ValidationsSpecification vs = (ValidationsSpecification) targetVals;
				Iterator<?> i = xValidations.getChildElements("Validation");
				while(i.hasNext()){
					vs.addChildElement((XMLElement)i.next());
				}
			}else{
				fSpec.addChildElement(xValidations);
			}
		}else{
			PaswSpecificationException.throwException("CANT_FIND_FEATURE", featureId, null);

		}
		
	}
	
	/**
	 * Only TOOLBAR_ITEMS and MENU_ITEM children are copied into an existing Controls element; when
	 * the UserInterface has no Controls, the whole overlay element is attached, and without a
	 * UserInterface nothing happens.
	 */
	private void insertControls(FeatureSpecification fSpec, ControlsSpecification xControls) throws PaswSpecificationException {
		
		if(fSpec != null) {
			XMLElement xUI = fSpec.getChildElement("UserInterface");
			if (xUI instanceof UserInterfaceSpecification) {
				UserInterfaceSpecification uiSpec = (UserInterfaceSpecification) xUI;
				
				XMLElement xControlSpec = uiSpec.getChildElement("Controls");
				if(xControlSpec instanceof ControlsSpecification) {
					ControlsSpecification controlsSpec = (ControlsSpecification) xControlSpec;
					
					// All toolbar items are appended before all menu items, so the overlay's
					// interleaving of the two kinds is not kept.
					Iterator<?> iter = xControls.getChildElements(ControlsSpecification.TOOLBAR_ITEMS);
					while(iter.hasNext()) controlsSpec.addChildElement((XMLElement) iter.next());
					iter = xControls.getChildElements(ControlsSpecification.MENU_ITEM);
					while(iter.hasNext()) controlsSpec.addChildElement((XMLElement) iter.next());	
				} else {
					
					uiSpec.addChildElement(xControls);
				}
			}
		}
	}
	
	private void mergeControls(InsertUserInterfaceSpecification insertUISpec, FeatureSpecification fSpec) throws PaswSpecificationException {
		// Each ControlsInsert contributes its Controls child; entries without one are skipped.
		Iterator<?> iter = insertUISpec.getChildElements("ControlsInsert");

		while (iter.hasNext()) {
			XMLElement next = (XMLElement) iter.next();
			if (next instanceof ControlsInsertSpecification) {
				ControlsInsertSpecification insert = (ControlsInsertSpecification) next;
				XMLElement xControls = insert.getChildElement("Controls");
				if(xControls instanceof ControlsSpecification) {
					ControlsSpecification cControls = (ControlsSpecification) xControls;
					insertControls(fSpec, cControls);
				}
			}
		}
	}

	private void mergeTabs(InsertUserInterfaceSpecification insertUISpec, FeatureSpecification fSpec) throws PaswSpecificationException {

		Iterator<?> iter = insertUISpec.getChildElements("TabsInsert");

		while (iter.hasNext()) {
			XMLElement next = (XMLElement) iter.next();
			if (next instanceof TabsInsertSpecification) {
				TabsInsertSpecification tabsInsert = (TabsInsertSpecification) next;
				String tabsId = tabsInsert.getStringAttribute("tabsId");
				// A negative index, such as -1, appends the tab at the end; index 0 puts it first.
				int index = tabsInsert.getIntegerAttribute("index");

				XMLElement xTab = tabsInsert.getChildElement("Tab");
				// A TabsInsert without tabsId or without a Tab child is skipped silently.
				if (xTab instanceof TabSpecification && tabsId != null) {
					TabSpecification tabSpec = (TabSpecification) xTab;

					TabsSpecification tabsSpec = findTabsSpec(fSpec, tabsId);
					if (tabsSpec != null) {
						if (index > -1) {
							tabsSpec.insertChildElement(tabSpec, index);
						} else {
							tabsSpec.addChildElement(tabSpec);
						}
						// The Tab is detached from the TabsInsert once placed, so it remains a
						// child only of the target Tabs.
						tabsInsert.removeChildElement(tabSpec);
					} else {
						// A tabsId not found in the feature's UserInterface stops the merge with
						// CANT_FIND_TABS.
						PaswSpecificationException.throwException("CANT_FIND_TABS", tabsId, null);
					}
				}
			}
		}
	}

	private TabsSpecification findTabsSpec(FeatureSpecification fSpec, String tabsId) {
		TabsSpecification tabsSpec = null;
		XMLElement xUI = fSpec.getChildElement("UserInterface");
		if (xUI != null) {
			// Searches the UserInterface subtree for a Tabs element with that id; a feature
			// without a UserInterface yields null and so CANT_FIND_TABS.
			tabsSpec = (TabsSpecification) xUI.findElement("Tabs", tabsId);
		}

		return tabsSpec;
	}

	private void mergeSidebarPanels(InsertUserInterfaceSpecification insertUISpec, FeatureSpecification fSpec)
			throws PaswSpecificationException {
		Iterator<?> iter = insertUISpec.getChildElements("SideBarControlInsert");
		while (iter.hasNext()) {
			XMLElement next = (XMLElement) iter.next();
			if (next instanceof SideBarControlInsertSpecification) {
				SideBarControlInsertSpecification sbInsert = (SideBarControlInsertSpecification) next;
				String sidebarCtrlId = sbInsert.getStringAttribute("sidebarCtrlId");
				int index = sbInsert.getIntegerAttribute("index");

				XMLElement xTab = sbInsert.getChildElement("Tab");
				if (xTab instanceof TabSpecification) {
					TabSpecification tabSpec = (TabSpecification) xTab;

					// Unlike mergeTabs, a null sidebarCtrlId is not skipped here; it is passed on
					// to the lookup.
					TabbedPanelSpecification panel = findSideBarSpec(fSpec, sidebarCtrlId);
					if (panel != null) {
						XMLElement xTabs = panel.getChildElement("Tabs");
						// A sidebar panel without a Tabs child takes no tab and raises no error;
						// the Tab then stays in the insert element.
						if (xTabs instanceof TabsSpecification) {
							TabsSpecification tabs = (TabsSpecification) xTabs;

							if (index > -1) {
								tabs.insertChildElement(tabSpec, index);
							} else {
								tabs.addChildElement(tabSpec);
							}
							sbInsert.removeChildElement(tabSpec);
						}
					} else {
						PaswSpecificationException.throwException("CANT_FIND_SIDEBAR", sidebarCtrlId, null);
					}
				}
			}
		}
	}

	private TabbedPanelSpecification findSideBarSpec(FeatureSpecification fSpec, String sidebarCtrlId) {
		TabbedPanelSpecification panel = null;

		XMLElement xUI = fSpec.getChildElement("UserInterface");

		if (xUI != null) {
			panel = (TabbedPanelSpecification) xUI.findElement("TabbedPanel", sidebarCtrlId);

			// A TabbedPanel with any style other than SIDEBAR is treated as not found, so its id
			// produces CANT_FIND_SIDEBAR.
			if (panel != null && panel.getEnumAttribute("style") != TabbedPanelSpecification.Style.SIDEBAR) {

				panel = null;
			}
		}
		return panel;
	}

	private AnchorSpecification findAnchorSpec(FeatureSpecification fSpec, String anchorId) {
		AnchorSpecification anchor = null;
		XMLElement xUI = fSpec.getChildElement("UserInterface");

		if (xUI != null) {
			// Looks the Anchor up by id in the feature's UserInterface; null when either the
			// UserInterface or the anchor is missing.
			anchor = (AnchorSpecification) xUI.findElement("Anchor", anchorId);
		}
		return anchor;
	}

	private void mergePropertiesPanels(InsertUserInterfaceSpecification rootSpec, FeatureSpecification fSpec)
			throws PaswSpecificationException {

		Iterator<?> iter = rootSpec.getChildElements("PropertiesPanelInsert");

		while (iter.hasNext()) {
			XMLElement next = (XMLElement) iter.next();
			if (next instanceof PropertiesPanelInsertSpecification) {
				PropertiesPanelInsertSpecification ppInsert = (PropertiesPanelInsertSpecification) next;
				String anchorId = ppInsert.getStringAttribute("anchorId");

				XMLElement xPanel = ppInsert.getChildElement("PropertiesPanel");
				if (xPanel instanceof PropertiesPanelSpecification) {
					PropertiesPanelSpecification panelSpec = (PropertiesPanelSpecification) xPanel;

					AnchorSpecification anchor = findAnchorSpec(fSpec, anchorId);
					if (anchor != null) {
						// The panel is appended after the anchor's existing children; unlike the
						// tab merges, it is not removed from the insert element.
						anchor.addChildElement(panelSpec);
					} else {
						PaswSpecificationException.throwException("CANT_FIND_ANCHOR", anchorId, null);
					}
				}
			}
		}
	}

	private void addAppDetails(ExtensionSpecification extSpec,AppDetailsSpecification xAppDetails, String featureId){

		FeatureSpecification fSpec = getFeatureSpecification(extSpec, featureId);
		if (fSpec != null) {
			// Replaces the feature's app details with the overlay element; an unknown featureId is
			// ignored without error.
			fSpec.setAppDetails(xAppDetails);
		}
	}
	
	private static class ModuleDirectoryFilter implements FileFilter{

		@Override
		public boolean accept(File f) {
			try {
				// Accepts a directory holding a readable module.xml, or a readable file that is
				// itself named module.xml in any case; any exception raised by these checks counts
				// as rejection.
				return (f.isDirectory() && (new File(f, MODULE_FILENAME).canRead()))
						|| (f.isFile() && f.canRead() && f.getName().equalsIgnoreCase(MODULE_FILENAME));
			} catch (Exception e) {
				return false;
			}
		}
	}

	private static class ExtensionDirectoryFilter implements FileFilter {

		@Override
		public boolean accept(File f) {
			try {
				// Only directories are accepted, and only when a readable app-extension.xml sits
				// directly inside.
				return f.isDirectory() && (new File(f, APP_EXTENSION_FILENAME).canRead());
			} catch (Exception e) {
				return false;
				}
		}
	}

	private static class ExtensionPackageFilter implements FileFilter {

		@Override
		public boolean accept(File f) {
			try {
				// E.g. "Charts.CFE" passes when the file is readable.
				return (f.getName().toLowerCase()).endsWith(EXTENSION_PKG_SUFFIX) && f.canRead();
			} catch (Exception e) {
				return false;
			}
		}
	}

	private static class ExtensionTemporaryJarFilter implements FileFilter {

		@Override
		public boolean accept(File f) {
			try {
				String lowercaseame = f.getName().toLowerCase();
				// Write access is required as well, since deleteTemporaryJarFiles deletes each
				// file this filter accepts.
				return lowercaseame.startsWith(EXTENSION_TEMPORARY_JAR_PREFIX) && lowercaseame.endsWith(EXTENSION_TEMPORARY_JAR_SUFFIX) && f.canWrite();
			} catch (Exception e) {
				return false;
			}
		}
	}

	private static class ContainerTemporaryFileFilter implements FileFilter {

		@Override
		public boolean accept(File f) {
			try {
				String lowercaseame = f.getName().toLowerCase();
				// Same shape as ExtensionTemporaryJarFilter, with the fixed prefix
				// "pasw_container" and suffix ".scf"; deleteContainerTemporaryFiles removes what
				// it accepts.
				return lowercaseame.startsWith("pasw_container") && lowercaseame.endsWith(".scf") && f.canWrite();
			} catch (Exception e) {
				return false;
			}
		}
	}
}
