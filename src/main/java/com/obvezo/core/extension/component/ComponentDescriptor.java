package com.obvezo.core.extension.component;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.manager.ModuleDescriptor;
import com.obvezo.core.extension.specification.ComponentSpecification;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptorProvider;
import com.obvezo.framework.common.extension.ModuleObjectDescriptor;

import java.util.List;

/**
 * Descriptor of a component of a module and of its properties.
 */
@Copyright
public class ComponentDescriptor implements ModuleObjectDescriptor, ValueDescriptorProvider {

	private final ComponentSpecification specification;
	private final List<PropertyDescriptor> propertyDescriptors;

	/**
	 * @param module the module of the component
	 * @param specification the component specification
	 * @param moduleID the module id
	 * @param propertyDescriptors the component properties
	 */
	public ComponentDescriptor(ModuleDescriptor module, ComponentSpecification specification, String moduleID,
			List<PropertyDescriptor> propertyDescriptors) {
		this.specification = specification;
		// The list is kept as passed in, so later changes to it by the caller show in lookups.
		this.propertyDescriptors = propertyDescriptors;
	}

	/**
	 * @return the component id
	 */
	public String getID() {
		// The id is read from the specification on each call.
		return specification.getIdentifier();
	}

	/**
	 * @see ValueDescriptorProvider#getPropertyValueDescriptor(String)
	 */
	public ValueDescriptor getPropertyValueDescriptor(String name) {
		// Searches in list order and returns the first descriptor whose name matches exactly, so a
		// duplicate name later in the list is never found. An unknown name gives null.
		for (PropertyDescriptor pd : propertyDescriptors) {
			if (pd.getName().equals(name)) {
				return pd;
			}
		}
		return null;
	}
}
