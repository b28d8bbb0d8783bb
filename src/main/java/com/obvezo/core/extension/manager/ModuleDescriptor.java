package com.obvezo.core.extension.manager;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.FrameworkApplicationSupportImpl;
import com.obvezo.core.extension.component.ComponentDescriptor;
import com.obvezo.core.extension.exception.PaswSpecificationFormatError;
import com.obvezo.core.extension.specification.ComponentSpecification;
import com.obvezo.core.extension.specification.ModuleDetailsSpecification;
import com.obvezo.core.extension.specification.ModuleSpecification;
import com.obvezo.core.extension.specification.PropertiesSpecification;
import com.obvezo.framework.common.PaswException;
import com.obvezo.framework.common.extension.Module;
import com.obvezo.framework.common.extension.ModuleObjectDescriptor;
import com.obvezo.framework.common.extension.XMLElement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This class represents a module, which is internal to the extension manager
 */
@Copyright
public class ModuleDescriptor extends SpecificationDescriptor implements Module {
	/** The list of component descriptors of this module */
	private List<ComponentDescriptor> componentDescriptors;
	
	/**
	 * Create a ModuleDescriptor object from as ModuleSpecification
	 * 
	 * @param em The extension manager
	 * @param spec The module specification
	 */
	public ModuleDescriptor(ExtensionManagerImpl em, ModuleSpecification spec) {
		super(em, spec);
	}

	/**
	 * Load up descriptors for the components defined for this module
	 * 
	 * @throws PaswSpecificationFormatError If specification is invalid
	 */
	protected void initComponentDescriptors() throws PaswSpecificationFormatError {
		componentDescriptors = new ArrayList<ComponentDescriptor>();

		// Components are added in the order of their "Component" elements, and
		// getComponentDescriptors returns them in that order.
		for (Iterator iter = getModuleSpecification().getChildElements("Component"); iter.hasNext();) {
			ComponentSpecification compSpec = (ComponentSpecification) iter.next();
			PropertiesSpecification propSpec = (PropertiesSpecification) compSpec.getChildElement("Properties");

			// Each component is given this module's ID, along with property descriptors built from
			// its "Properties" child.
			componentDescriptors.add(new ComponentDescriptor(this, compSpec, getID(), createPropertyDescriptors(propSpec,
					true)));
		}
	}

	/**
	 * Get the ModuleSpecification object associated with this module.
	 * 
	 * @return The ModuleSpecification object
	 */
	public ModuleSpecification getModuleSpecification() {
		return (ModuleSpecification) getSpecificationRoot();
	}

	/**
	 * Enumerate the ComponentDescriptor objects associated with this
	 * ModuleDescriptor.
	 * 
	 * @return An Iterator over the ComponentDescriptor objects associated with
	 *         this ModuleDescriptor.
	 * @throws PaswSpecificationFormatError If a format error is detected in the
	 *             specification
	 */
	public Iterator<ComponentDescriptor> getComponentDescriptors() throws PaswSpecificationFormatError {
		// The list is built on the first call and reused afterwards, so later changes to the
		// specification are not picked up.
		if (componentDescriptors == null)
			initComponentDescriptors();

		return componentDescriptors.iterator();
	}

	/**
	 * Get a component descriptor given its ID.
	 * 
	 * @param componentID The ID of the component to find.
	 * @return The component descriptor with the given ID, or null if none is
	 *         found.
	 */
	public ComponentDescriptor getComponentDescriptor(String componentID) {
		try {
			for (Iterator<ComponentDescriptor> iter = getComponentDescriptors(); iter.hasNext();) {
				ComponentDescriptor next = iter.next();
				// Calling equals on componentID tolerates a component without an ID, but a null
				// componentID throws NullPointerException. If IDs repeat, the first match in
				// specification order wins.
				if (componentID.equals( next.getID() ) )
					return next;
			}
		}
		catch (PaswSpecificationFormatError e) {
	        ((FrameworkApplicationSupportImpl)getExtensionManager().getApplication().getFrameworkApplicationSupport()).handleCFException(e);
		}

		// Null means either no component has this ID, or a format error was passed to
		// handleCFException.
		return null;
	}

	public Object getModuleDetailAttribute(String key) {
		ModuleDetailsSpecification mdSpecs = (ModuleDetailsSpecification) getModuleSpecification().getChildElement("ModuleDetails");
		Object moduleDetail = null;
		// A module without a "ModuleDetails" element gives null for every key.
		if (mdSpecs != null) {
			moduleDetail = mdSpecs.getAttribute(key);
		}
		return moduleDetail;
	}

	public XMLElement getModuleRootElement() {
		return getSpecificationRoot();
	}

	public Set<String> getModuleObjectIDs() {
		// Repeated component IDs collapse to one entry.
		HashSet idSet = new HashSet();
		try {
			for (Iterator<ComponentDescriptor> iter = getComponentDescriptors(); iter.hasNext();) {
				ComponentDescriptor descriptor = iter.next();
				idSet.add(descriptor.getID());	
			}
		} catch (PaswException e) {
	        // no component id's found, return empty set
		}
		return idSet;
	}

	public ModuleObjectDescriptor getModuleObjectDescriptor(String id) {
		// This uses the same lookup as getComponentDescriptor, so it returns null when the ID is
		// unknown.
		return getComponentDescriptor(id);
	}

}
