package com.obvezo.core.extension.manager;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.FrameworkApplicationSupportImpl;
import com.obvezo.core.extension.ExtensionUtilities;
import com.obvezo.core.extension.SpecificationRoot;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.reader.FileStreamProvider;
import com.obvezo.core.extension.reader.InputStreamProvider;
import com.obvezo.core.extension.reader.JarStreamProvider;
import com.obvezo.core.extension.specification.ExtensionSpecification;
import com.obvezo.core.extension.specification.ModuleSpecification;
import com.obvezo.core.property.DefaultProperties;
import com.obvezo.core.util.CFTempFileUtils;
import com.obvezo.core.util.DefaultPeerContext;
import com.obvezo.core.util.Logger;
import com.obvezo.core.util.ResourceCache;
import com.obvezo.framework.common.PaswException;
import com.obvezo.framework.common.VersionInfo;
import com.obvezo.framework.common.application.Application;
import com.obvezo.framework.common.extension.Extension;
import com.obvezo.framework.common.extension.ExtensionManager;
import com.obvezo.framework.common.extension.ExtensionObject;
import com.obvezo.framework.common.extension.ExtensionObjectDescriptor;
import com.obvezo.framework.common.extension.Module;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ExtensionManagerImpl class handles the loading of the extension
 * specification file.
 */
@Copyright()
public class ExtensionManagerImpl implements ExtensionManager {
	
    private static final Logger logger = Logger.getLogger(ExtensionManagerImpl.class);    
    private final Application application;
    private HashMap<String, SpecificationDescriptor> specifications;
    private Map <String, File> cfTempFileMap;
    
	/**
	 * Create a new instance of this class.
	 * 
	 * @param application - framework application.
	 */
	public ExtensionManagerImpl(Application application) {
		this.application = application;
		this.specifications = new HashMap<String, SpecificationDescriptor>();
		// Concurrent map, unlike specifications, which is a plain HashMap.
		this.cfTempFileMap = new ConcurrentHashMap <String, File> ();
	}
	
    /**
     * Get the associated CF application.
     * 
     * @return associated CF application.
     */
	public Application getApplication() {
		return application;
	}
	
	/**
	 * Convert the specification key to a module ID if necessary.
	 * 
	 * @param id The specification id.
	 * @return The module id.
	 */
	protected String asModuleID(String id) {
	    // Any id starting with MODULE is taken as already keyed and returned unchanged. Otherwise
	    // "core" becomes "MODULE:core".
	    if(!id.startsWith("MODULE")) {
	    	id = getSpecificationKey("MODULE", id);
	    }
	    return id;
	}

	/**
	 * Convert the specification key to an extension ID if necessary.
	 * 
	 * @param id The specification id.
	 * @return The extension id.
	 */
	protected String asExtensionID(String id) {
	    if(!id.startsWith("EXTENSION")) {
	    	id = getSpecificationKey("EXTENSION", id);
	    }
	    return id;	
	}
	
    /**
     * Get the root XML element specification corresponding to the ID.
     * 
     * @param id - ID of the specification root
     * @return root XML element specification
     */
	public SpecificationRoot getSpecificationRoot(String id) {
	    SpecificationDescriptor sd = specifications.get(id);
		if(sd == null) return null;
		return sd.getSpecificationRoot();
	}
	
    /**
     * Add specification descriptor corresponding to the specification
     * root.
     * 
     * @param root - specification root.
     */
	public void addSpecificationRoot(SpecificationRoot root) {
		SpecificationDescriptor sd = null;
		String key = null;
		if(root instanceof ExtensionSpecification) {
			sd = new ExtensionDescriptor(this, (ExtensionSpecification) root);
			key = "EXTENSION";
		} else if(root instanceof ModuleSpecification) {
			sd = new ModuleDescriptor(this, (ModuleSpecification) root);
			key = "MODULE";
		}

		if(sd!=null) {
		    // Roots that are neither extensions nor modules are ignored. A root with an already
		    // used key replaces the earlier descriptor.
		    specifications.put(getSpecificationKey(key, root.getSpecificationRootID()), sd);
		}
 
		// Initialise the extension peer if the descriptor has one.
		if((sd instanceof ExtensionDescriptor) && 
		        ((ExtensionDescriptor)sd).getExtensionPeer() != null)
		{
				((ExtensionDescriptor)sd).getExtensionPeer().initExtension((ExtensionDescriptor)sd,
						getApplication(), 
		                new DefaultProperties(),
				        new DefaultPeerContext());
		}
	}
	
    /**
     * Unload the specification having the specified ID. An ID without a
     * module or extension prefix is tried as both.
     * 
     * @param specificationID - specification ID
     * @throws PaswException if no specification was removed
     */
	@Override
	public void unloadSpecification(String specificationID) throws PaswException {
	    // A prefixed ID is removed once. For an unprefixed ID, both removals always run, so a
	    // module and an extension with the same name are both unloaded.
	    if (specificationID.startsWith("MODULE") || specificationID.startsWith("EXTENSION")) {
	        SpecificationRoot removed = removeSpecification(specificationID);
	        if (removed == null)  {
	            throw new PaswException();
	        } 
	    } else {
	        SpecificationRoot removedModule = removeSpecification(asModuleID(specificationID));
            SpecificationRoot removedExtension = removeSpecification(asExtensionID(specificationID));
            if (removedModule == null && removedExtension == null) {
                throw new PaswException();
            }
	    }
	}
	
	/**
	 * Remove the specification with the specified id. All resource bundles
	 * are unloaded in any case.
	 * 
	 * @param id The specification id.
	 * @return specification root of the removed specification, or null.
	 */
	public SpecificationRoot removeSpecification(String id) {
	    SpecificationDescriptor removed = specifications.remove(id);
	    // Bundles are unloaded even when no entry matched.
	    ResourceCache.get().unloadAllBundles();
	    return removed!=null ? removed.getSpecificationRoot() : null;
	}
	
    /**
     * Get the set of specification identifiers (i.e. module and extension
     * identifiers).
     * 
     * @return set of specification IDs
     */
	public Set<String> getSpecificationIdentifiers() {	
		// This is the live key set of the map, so later loads and unloads show up in it.
		return specifications.keySet();
	}
	
    /**
     * Get the module descriptor corresponding to the specified ID.
     * 
     * @param id - module ID
     * @return corresponding module descriptor
     */
	public ModuleDescriptor getModuleDescriptor(String id) {
		// The MODULE key holds only module descriptors, so the cast holds. The result is null if
		// no entry exists.
		return (ModuleDescriptor) specifications.get(asModuleID(id));
	}
	
    /**
     * Get the extension descriptor corresponding to the specified ID.
     * 
     * @param id - extension ID
     * @return corresponding extension descriptor
     */
	public ExtensionDescriptor getExtensionDescriptor(String id) {
		return (ExtensionDescriptor) specifications.get(asExtensionID(id));
	}

	/**
	 * Load a CF extension specification file. Same as
	 * {@link #loadSpecificationFile(File, boolean)} with false as the
	 * value of supportUnload.
	 * 
	 * @param file - specification file.
	 * @return the ID of the specification root that has been loaded.
	 * @throws IOException 
	 * @throws PaswException 
	 */
	@Override
	public String loadSpecificationFile(File file) throws PaswException, IOException {
		return loadSpecificationFile(file, false);
	}

	/**
	 * Load a CF extension specification file.
	 * 
	 * @param file - specification file.
     * @param supportUnload - true if extensions loaded can be later 
     *            unloaded, false otherwise.
	 * @return the ID of the specification root that has been loaded.
	 * @throws IOException 
	 * @throws PaswException 
	 */
	@Override
	public String loadSpecificationFile(File file, boolean supportUnload) throws PaswException, IOException {
        // A file whose name ends with the package suffix, in any letter case, is read as an
        // archive. Any other file is read by name from its parent directory.
        logger.debug("Load Specification: File=" + file.getAbsolutePath() + ", supportUnload=" + supportUnload);
		InputStreamProvider provider = null;
		try {
		    String fileName;
			if (file.getName().toLowerCase().endsWith(ExtensionUtilities.EXTENSION_PKG_SUFFIX)) {
	            if (supportUnload) {
	                // Read from a temporary copy of the archive
	                File cloneFile = cloneCfeFile(file);
	                if (cloneFile == null) {
	                    logger.debug("Failed to clone file: File=" + file.getAbsolutePath());
	                } else {
	                    file = cloneFile;
	                }
	            }
	            
				provider = new JarStreamProvider(file);
				List fileList = provider.listFiles();
			    // The application extension entry wins over the extension entry. If neither is
			    // listed, the module entry is used without checking that it exists.
			    if (fileList.contains(ExtensionUtilities.APP_EXTENSION_FILENAME)) {
			        fileName = ExtensionUtilities.APP_EXTENSION_FILENAME;
			    } else if (fileList.contains(ExtensionUtilities.EXTENSION_FILENAME)) {
   				    fileName = ExtensionUtilities.EXTENSION_FILENAME;
		    	} else {
		    		fileName = ExtensionUtilities.MODULE_FILENAME;
		    	}
			} else {
				provider = new FileStreamProvider(file.getParentFile());
				fileName = file.getName();
			}

			String applicationID = application.getInternalName();
			SpecificationRoot root = ((FrameworkApplicationSupportImpl) application
					.getFrameworkApplicationSupport())
					.getSpecificationReader().readSpecification(provider,
							fileName, applicationID, false);
			if(root != null) {
				if(!passesVersionCheck(root)) {
					logger.warn(String.format("Not loading specification %s as it requires CF %.1f", root.getSpecificationRootID(), root.getDoubleAttribute("version")));
					return null;
				}
				addSpecificationRoot(root);
				return root.getSpecificationRootID();				
			}
		} catch(PaswException e) {
			logger.error("ERROR ", e);
			// An IOException wrapped in a PaswException is rethrown on its own, so callers see the
			// declared IOException type.
			if (e.getCause() instanceof IOException) {
				throw (IOException) e.getCause();
			} else {
			throw e;
			}
		} catch(Exception e){  // Any other exception is considered to 
			                   // be a programmatic exception
			logger.error("ERROR ", e);
			throw new PaswException(e);
		} finally {
			// A failure while closing is only printed, so it never hides the result or the
			// exception from the try block.
			if(provider != null) 
				try {
					provider.close();
				} catch (PaswSpecificationException e) {
					e.printStackTrace();
				}
		}
		// Reached only when the reader returns no root.
		return null;
	}
	
    private File cloneCfeFile(File source) {
        File target;
        try {
            target = CFTempFileUtils.createTempFile("pasw_cfe", ".cfe");
            target.deleteOnExit();
            // The copy is recorded in the map before any bytes are written, so an entry stays even
            // when the copy later fails.
            cfTempFileMap.put(target.getAbsolutePath(), target);

            FileInputStream in = new FileInputStream(source);
            FileOutputStream out = new FileOutputStream(target);
            byte[] buf = new byte[4096];
            int count;
            // read returns -1 at end of stream, which ends the loop. A read of 0 bytes writes
            // nothing.
            while ((count = in.read(buf, 0, buf.length)) >= 0) {
                out.write(buf, 0, count);
            }
            out.close();
            in.close();
        } catch (IOException ex) {
            return null;
        }
        return target;
    }

    private boolean passesVersionCheck(SpecificationRoot root) {
		// The version is truncated to its whole part, so 3.7 counts as 3. With framework major 3
		// and applicationCFVersion 2.0, a 3.x specification is rejected.
		final int specificationVersion = root.getDoubleAttribute("version").intValue();
		final int frameworkVersion = VersionInfo.getMajorVersion();
		
		final FrameworkApplicationSupportImpl fw_App_Support = ((FrameworkApplicationSupportImpl) application.getFrameworkApplicationSupport());
		// Minimum CF version associated with the application
		final int applicationCFVersion = ((Double) fw_App_Support.getApplicationProperties().getProperty("applicationCFVersion")).intValue();
		
		if (specificationVersion > frameworkVersion || specificationVersion > applicationCFVersion) {
			logger.warn(String.format("%s: Version check failed: extension(%d), framework(%d), applicationCF(%d)"
					,root.getSpecificationRootID(), specificationVersion, frameworkVersion, applicationCFVersion));
			return false;
		}
		
		// Avoid loading modules/extensions with a lower version than the one already loaded
		String loadingId = root.getSpecificationRootID();
		// The root ID has no prefix here, so isModuleID and isExtensionID add one. The downgrade
		// check runs only when a specification of the same kind and ID is already loaded.
		if ((isModuleID(loadingId) && (root instanceof ModuleSpecification)) || 
			(isExtensionID(loadingId) && (root instanceof ExtensionSpecification))) 
		{
			final Double version = root.getDoubleAttribute("version");
			Double existingVersion;
			if (isModuleID(loadingId)) {
				existingVersion = getModuleDescriptor(loadingId).getModuleSpecification().getDoubleAttribute("version");
			} else {
				existingVersion = getExtensionDescriptor(loadingId).getExtensionSpecification().getDoubleAttribute("version");
			}
			// This compares the full values, so 2.1 is refused when 2.3 is loaded. An equal or
			// higher version passes and later replaces the loaded entry.
			if (version < existingVersion) {
				logger.warn(String.format("%s: Not loading version %.1f because version %.1f is already loaded", root.getSpecificationRootID(), version, existingVersion));
				return false;
			}
		}
		
		return true;
	}
	
    /**
     * This utility method can be used to create a specification key with
     * the desired format.
     * 
     * @param prefix - prefix of the specification key
     * @param name - name of the specification
     * @return specification key with desired format.
     */
	public static String getSpecificationKey(String prefix, String name) {
	    // For example, ("EXTENSION", "core") gives "EXTENSION:core".
	    return prefix + ":" + name;
	}

	@Override
	public Set<String> getIDs() {
		return getSpecificationIdentifiers();
	}

	@Override
	public boolean isExtensionID(String id) {
		return specifications.containsKey(asExtensionID(id));
	}

	@Override
	public boolean isModuleID(String id) {
		return specifications.containsKey(asModuleID(id));
	}

	@Override
	public Module getModule(String moduleID) {
		return (getModuleDescriptor(moduleID));
	}

	@Override
	public Extension getExtension(String extensionID) {
		return getExtensionDescriptor(extensionID);
	}

	@Override
	public ExtensionObjectDescriptor getExtensionObjectDescriptor(
			ExtensionObject extensionObject) {
		ExtensionDescriptor ed = getExtensionDescriptor(extensionObject.getExtensionID());
		// Returns null when the object's extension is not loaded.
		return ed == null ? null : ed.getExtensionObjectDescriptor(extensionObject.getExtensionObjectID());
	}

	@Override
	public Map<String, File> getCFTempFileMap() {
		return cfTempFileMap;
	}

}
