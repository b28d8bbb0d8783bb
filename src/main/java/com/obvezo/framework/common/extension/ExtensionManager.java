package com.obvezo.framework.common.extension;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.PaswException;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * Loads, unloads and gives access to the modules and extensions.
 */
@Copyright
public interface ExtensionManager {

	/**
	 * Unloads a module or extension.
	 * 
	 * @param id the specification identifier
	 * @throws PaswException if the specification cannot be unloaded
	 */
	void unloadSpecification(String id) throws PaswException;

	/**
	 * Loads a module or extension from a specification file or package.
	 * 
	 * @param file the specification file or <code>.cfe</code> package
	 * @return the identifier of the loaded specification
	 * @throws PaswException if the specification is not valid
	 */
	String loadSpecificationFile(File file) throws PaswException, IOException;

	/**
	 * Loads a module or extension from a specification file or package.
	 * 
	 * @param file the specification file or <code>.cfe</code> package
	 * @param supportUnload true if the specification may be unloaded later
	 * @return the identifier of the loaded specification
	 * @throws PaswException if the specification is not valid
	 */
	String loadSpecificationFile(File file, boolean supportUnload) throws PaswException, IOException;

	/**
	 * Returns the identifiers of the loaded specifications.
	 * 
	 * @return the identifiers
	 */
	Set<String> getIDs();

	/**
	 * Tells whether an extension of this identifier is loaded.
	 * 
	 * @param id the identifier
	 * @return true for a loaded extension
	 */
	boolean isExtensionID(String id);

	/**
	 * Tells whether a module of this identifier is loaded.
	 * 
	 * @param id the identifier
	 * @return true for a loaded module
	 */
	boolean isModuleID(String id);

	/**
	 * Returns a loaded module.
	 * 
	 * @param id the module identifier
	 * @return the module, or null
	 */
	Module getModule(String id);

	/**
	 * Returns a loaded extension.
	 * 
	 * @param id the extension identifier
	 * @return the extension, or null
	 */
	Extension getExtension(String id);

	/**
	 * Returns the descriptor of the kind of an extension object.
	 * 
	 * @param extensionObject the extension object
	 * @return the descriptor, or null
	 */
	ExtensionObjectDescriptor getExtensionObjectDescriptor(ExtensionObject extensionObject);

	/**
	 * Returns the temporary files of the framework by name.
	 * 
	 * @return the temporary files
	 */
	Map<String, File> getCFTempFileMap();
}
