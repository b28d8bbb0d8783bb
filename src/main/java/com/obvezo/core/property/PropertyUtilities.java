package com.obvezo.core.property;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.StructureValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptorProvider;

/**
 * Helpers for property paths: a path "structureProperty:attribute" names an attribute of a structured property.
 */
@Copyright
public final class PropertyUtilities {

	private static final String PATH_SEPARATOR = ":";

	private static final PropertyUtilities INSTANCE = new PropertyUtilities();

	private PropertyUtilities() {
	}

	/**
	 * Returns the single instance.
	 *
	 * @return the instance
	 */
	public static PropertyUtilities getInstance() {
		return INSTANCE;
	}

	/**
	 * Tells whether a path names a structure attribute.
	 *
	 * @param path the path
	 * @return true if it has more than one component
	 */
	public boolean isAttributePath(String path) {
		// Any colon makes it an attribute path, even a leading or trailing one.
		return path.contains(PATH_SEPARATOR);
	}

	/**
	 * Splits a path into its components.
	 *
	 * @param path the path
	 * @return the components, the property first
	 */
	public String[] getAttributePath(String path) {
		// Split drops trailing empty components: "a:b:" gives ["a", "b"], while "a::b" gives ["a",
		// "", "b"].
		return path.split(PATH_SEPARATOR);
	}

	/**
	 * Returns the descriptor of a property or of a structure attribute.
	 *
	 * @param provider the provider of the property descriptors
	 * @param path a property name or an attribute path
	 * @return the descriptor, or null if the path is null or not found
	 */
	public ValueDescriptor getValueDescriptor(ValueDescriptorProvider provider, String path) {
		if (path == null) {
			return null;
		}
		String[] components = getAttributePath(path);
		ValueDescriptor descriptor = provider.getPropertyValueDescriptor(components[0]);
		// Each further component goes one structure level down, so "s:x" takes attribute x of
		// structure property s. A component below a descriptor that is not a structure ends the
		// lookup with null.
		for (int i = 1; i < components.length && descriptor != null; i++) {
			descriptor = (descriptor instanceof StructureValueDescriptor)
					? ((StructureValueDescriptor) descriptor).getStructureDefinition().getAttributeDescriptor(components[i])
					: null;
		}
		return descriptor;
	}
}
