package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.specification.AbstractConditionSpec;
import com.obvezo.framework.common.core.PropertiedObject;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.extension.runtime.Operation;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An operation that runs a component of a module, with the containers it reads and writes and the values of
 * the component's properties (none in the template of a feature descriptor).
 */
@Copyright
public class RunComponent implements Operation {

	/**
	 * Everything but the condition and the required fields is fixed at construction. The lists,
	 * the map and the properties object are held by reference, so callers share them.
	 */
	private final String id;
	private final String moduleID;
	private final String moduleVersion;
	private final String componentID;
	private final List<String> inputIDs;
	private final List<String> dependentIDs;
	private final List<ContainerRef> inputContainers;
	private final List<ContainerRef> outputContainers;
	private final Map<String, PropertyTransform> propertyTransforms;
	private final PropertiedObject properties;
	/**
	 * Worker components always pass true and false here. The composite passes false and false.
	 */
	private final boolean copyProperties;
	private final boolean relinkingInputId;
	/**
	 * The condition and the required fields stay null until their setters are called. They are the
	 * only state that can change after construction.
	 */
	private AbstractConditionSpec conditionSpec;
	private List<RequiredFields> requiredFields;

	/**
	 * @param id the operation id of the specification
	 * @param moduleID the module of the component
	 * @param moduleVersion the version of the module
	 * @param componentID the component
	 * @param inputIDs the ids of the operations feeding this one ("" or "external" for the task input)
	 * @param dependentIDs the ids of the operations this one depends on
	 * @param inputContainers the containers read
	 * @param outputContainers the containers written
	 * @param propertyTransforms the transforms of feature properties, by component property
	 * @param properties the component property values, or null
	 * @param copyProperties whether the imported feature properties are copied to the component
	 * @param relinkingInputId whether the input ids are written as given
	 */
	public RunComponent(String id, String moduleID, String moduleVersion, String componentID, List<String> inputIDs,
			List<String> dependentIDs, List<ContainerRef> inputContainers, List<ContainerRef> outputContainers,
			Map<String, PropertyTransform> propertyTransforms, PropertiedObject properties, boolean copyProperties,
			boolean relinkingInputId) {
		// No argument is checked or copied. A null list or map only fails later, in the count and
		// lookup methods that use it.
		this.id = id;
		this.moduleID = moduleID;
		this.moduleVersion = moduleVersion;
		this.componentID = componentID;
		this.inputIDs = inputIDs;
		this.dependentIDs = dependentIDs;
		this.inputContainers = inputContainers;
		this.outputContainers = outputContainers;
		this.propertyTransforms = propertyTransforms;
		this.properties = properties;
		this.copyProperties = copyProperties;
		this.relinkingInputId = relinkingInputId;
	}

	/**
	 * @see Operation#getID()
	 */
	public String getID() {
		return id;
	}

	/**
	 * @return the module of the component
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
	 * @return the component
	 */
	public String getComponentID() {
		return componentID;
	}

	/**
	 * @see Operation#getInputIDs()
	 */
	public List<String> getInputIDs() {
		return inputIDs;
	}

	/**
	 * @see Operation#getDependentIDs()
	 */
	public List<String> getDependentIDs() {
		return dependentIDs;
	}

	/**
	 * @return the containers read
	 */
	public List<ContainerRef> getInputContainers() {
		return inputContainers;
	}

	/**
	 * @return the containers written
	 */
	public List<ContainerRef> getOutputContainers() {
		return outputContainers;
	}

	/**
	 * @return the number of containers read
	 */
	public int getInputContainerCount() {
		// This needs a non-null input list. The composite passes an empty list, so it reports 0.
		return inputContainers.size();
	}

	/**
	 * @return the number of containers written
	 */
	public int getOutputContainerCount() {
		// This needs a non-null output list. The composite passes an empty list, so it reports 0.
		return outputContainers.size();
	}

	/**
	 * @return the property transforms, by component property
	 */
	public Map<String, PropertyTransform> getPropertyTransforms() {
		return propertyTransforms;
	}

	/**
	 * @param targetProperty the component property
	 * @return the transform computing it, or null
	 */
	public PropertyTransform getPropertyTransform(String targetProperty) {
		// Null when no transform targets the property. The map itself must not be null; the
		// composite passes an empty map for that reason.
		return propertyTransforms.get(targetProperty);
	}

	/**
	 * @return whether the imported feature properties are copied to the component
	 */
	public boolean isCopyProperties() {
		return copyProperties;
	}

	/**
	 * @return whether the input ids are written as given
	 */
	public boolean isRelinkingInputId() {
		return relinkingInputId;
	}

	/**
	 * @return the condition of the operation, or null
	 */
	public AbstractConditionSpec getConditionSpec() {
		return conditionSpec;
	}

	/**
	 * @param conditionSpec the condition of the operation
	 */
	public void setConditionSpec(AbstractConditionSpec conditionSpec) {
		this.conditionSpec = conditionSpec;
	}

	/**
	 * @return the fields the operation requires
	 */
	public List<RequiredFields> getRequiredFields() {
		return requiredFields;
	}

	/**
	 * @param requiredFields the fields the operation requires
	 */
	public void setRequiredFields(List<RequiredFields> requiredFields) {
		this.requiredFields = requiredFields;
	}

	/**
	 * @see Operation#propertyNames()
	 */
	public Set<String> propertyNames() {
		// A null properties object, as in the composite or a feature descriptor template, gives an
		// empty set instead of failing.
		return (properties != null) ? properties.getProperties().propertyNames() : Collections.<String>emptySet();
	}

	/**
	 * @see Operation#containsProperty(String)
	 */
	public boolean containsProperty(String name) {
		// This goes through propertyNames, so null properties give false rather than an exception.
		return propertyNames().contains(name);
	}

	/**
	 * @see Operation#getProperty(String)
	 */
	public Object getProperty(String name) {
		// Null means either no properties object or no value for the name; callers cannot tell the
		// two apart.
		return (properties != null) ? properties.getProperty(name) : null;
	}

	/**
	 * @see Operation#getPropertyValueDescriptor(String)
	 */
	public ValueDescriptor getPropertyValueDescriptor(String name) {
		// Null properties give a null descriptor, the same result as an unknown name.
		return (properties != null) ? properties.getPropertyValueDescriptor(name) : null;
	}
}
