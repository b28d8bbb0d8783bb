package com.obvezo.core.extension.feature;

import com.obvezo.copyright.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * A component of a module imported by a feature. Its context (the componentId of the import) prefixes the
 * feature properties passed to the component: {@code context.property}. An import may reuse properties of another
 * import (its reuse context).
 */
@Copyright
public class ComponentImportDescriptor {

	private final String moduleVersion;
	private final String moduleID;
	private final String componentID;
	private final String componentName;
	private final String reusedContext;
	/**
	 * The list starts empty, so no reused names are added until setReusedProperties runs. Its
	 * elements are cast to String in getComponentProperties, so only strings may be stored.
	 */
	private List<Object> reusedProperties = new ArrayList<Object>();

	/**
	 * @param moduleVersion the version of the module
	 * @param moduleID the module
	 * @param moduleVersionDetail the version given in the module details
	 * @param componentID the id of the import, its context
	 * @param componentName the component of the module
	 * @param reusedContext the context whose properties are reused, or null
	 */
	public ComponentImportDescriptor(String moduleVersion, String moduleID, String moduleVersionDetail,
			String componentID, String componentName, String reusedContext) {
		this.moduleVersion = moduleVersion;
		this.moduleID = moduleID;
		this.componentID = componentID;
		this.componentName = componentName;
		this.reusedContext = reusedContext;
	}

	/**
	 * @return the context of the import, the prefix of its feature properties
	 */
	public String getContext() {
		return componentID;
	}

	/**
	 * @return the module
	 */
	public String getModuleID() {
		return moduleID;
	}

	/**
	 * @return the version of the module
	 */
	public String getModuleVersion() {
		return moduleVersion;
	}

	/**
	 * @return the component of the module
	 */
	public String getComponentID() {
		// This returns the component name within the module. The import's own id is returned by
		// getContext.
		return componentName;
	}

	/**
	 * @return the context whose properties are reused, or null
	 */
	public String getReusedContext() {
		return reusedContext;
	}

	/**
	 * @param reusedProperties the feature properties ({@code otherContext.property}) reused for this component
	 */
	public void setReusedProperties(List<Object> reusedProperties) {
		this.reusedProperties = reusedProperties;
	}

	/**
	 * Find the feature properties passed to the component: those of this context and the reused ones.
	 * 
	 * @param names the feature property names
	 * @param fromNames receives the feature property names
	 * @param toNames receives the matching component property names
	 * @return the number of properties found
	 */
	public int getComponentProperties(Iterable<String> names, List<? super String> fromNames, List<String> toNames) {
		// The trailing dot keeps similar names out. With context "sort", the name "sort.order"
		// matches and maps to "order", while "sortKey" does not match.
		String prefix = getContext() + ".";
		int count = 0;
		for (String name : names) {
			if (name.startsWith(prefix)) {
				fromNames.add(name);
				toNames.add(name.substring(prefix.length()));
				++count;
			}
		}
		for (Object reused : reusedProperties) {
			// Reused names are taken as given, without prefix matching. The part after the first
			// dot is the component name, so "other.limit" maps to "limit". A name with no dot is
			// passed whole, because indexOf returns -1.
			String name = (String) reused;
			fromNames.add(name);
			toNames.add(name.substring(name.indexOf('.') + 1));
			++count;
		}
		// Both lists grow in step, so the n-th name in fromNames pairs with the n-th name in
		// toNames. Callers read exactly count entries.
		return count;
	}
}
