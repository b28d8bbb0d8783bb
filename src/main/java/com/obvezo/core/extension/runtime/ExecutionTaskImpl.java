package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.framework.common.container.Container;
import com.obvezo.framework.common.container.ContainerProvider;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.extension.runtime.CodeGenerationTask;
import com.obvezo.framework.common.extension.runtime.ContainerReference;
import com.obvezo.framework.common.extension.runtime.DataInput;
import com.obvezo.framework.common.extension.runtime.ExecutionTask;
import com.obvezo.framework.common.extension.runtime.Operation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The execution of a feature: its container inputs and outputs, data inputs and the operations to run. The
 * feature descriptor holds a template without property values; the feature builds a task from it with the
 * current values. The task is also what code generation works from.
 */
@Copyright
public class ExecutionTaskImpl implements ExecutionTask, CodeGenerationTask {

	private final String requiredCFVersion;
	private final Properties properties;
	private final Map<String, PropertyDescriptor> propertyDescriptors;
	private final ContainerProvider owner;
	private final List<ContainerReference> inputContainers;
	private final List<ContainerReference> outputContainers;
	private final List<Operation> operations;
	/**
	 * Starts empty, so getDataInputCount is zero until setDataInputs is called.
	 */
	private List<DataInput> dataInputs = new ArrayList<DataInput>();
	private NestedExecutions nestedExecutions;
	private FeatureImpl feature;

	/**
	 * @param requiredCFVersion the minimum framework version the task requires
	 * @param properties the property values the task was built with, null for a template
	 * @param propertyDescriptors the descriptors of these properties, null for a template
	 * @param owner the provider of the containers the task reads and writes, null for a template
	 * @param inputContainers the container inputs
	 * @param outputContainers the container outputs
	 * @param operations the operations
	 */
	public ExecutionTaskImpl(String requiredCFVersion, Properties properties,
			Map<String, PropertyDescriptor> propertyDescriptors, ContainerProvider owner,
			List<? extends ContainerReference> inputContainers, List<? extends ContainerReference> outputContainers,
			List<? extends Operation> operations) {
		this.requiredCFVersion = requiredCFVersion;
		this.properties = properties;
		this.propertyDescriptors = propertyDescriptors;
		this.owner = owner;
		// The lists are copied, so later changes to the caller's lists do not reach the task; the
		// getters return these copies themselves, so changes made through them do.
		this.inputContainers = new ArrayList<ContainerReference>(inputContainers);
		this.outputContainers = new ArrayList<ContainerReference>(outputContainers);
		this.operations = new ArrayList<Operation>(operations);
	}

	/**
	 * @return the minimum framework version the task requires
	 */
	public String getRequiredCFVersion() {
		return requiredCFVersion;
	}

	/**
	 * @see ExecutionTask#getInputContainers()
	 */
	public List<ContainerReference> getInputContainers() {
		return inputContainers;
	}

	/**
	 * @see ExecutionTask#getOutputContainers()
	 */
	public List<ContainerReference> getOutputContainers() {
		return outputContainers;
	}

	/**
	 * @see ExecutionTask#getOperations()
	 */
	public List<Operation> getOperations() {
		return operations;
	}

	/**
	 * @see ExecutionTask#getDataInputs()
	 */
	public List<DataInput> getDataInputs() {
		return dataInputs;
	}

	/**
	 * @see ExecutionTask#getDataInputCount()
	 */
	public int getDataInputCount() {
		return dataInputs.size();
	}

	/**
	 * @param dataInputs the data inputs
	 */
	public void setDataInputs(List<? extends DataInput> dataInputs) {
		// Copied like the constructor lists; a null argument throws NullPointerException.
		this.dataInputs = new ArrayList<DataInput>(dataInputs);
	}

	/**
	 * @return the nested executions of a template, or null
	 */
	public NestedExecutions getNestedExecutions() {
		return nestedExecutions;
	}

	/**
	 * @param nestedExecutions the nested executions of a template
	 */
	public void setNestedExecutions(NestedExecutions nestedExecutions) {
		this.nestedExecutions = nestedExecutions;
	}

	/**
	 * @see ExecutionTask#getFeature()
	 */
	public Feature getFeature() {
		// Null until setFeature is called.
		return feature;
	}

	/**
	 * @param feature the feature the task was built for
	 */
	public void setFeature(FeatureImpl feature) {
		this.feature = feature;
	}

	/**
	 * @see ExecutionTask#getContainer(String)
	 */
	public Container getContainer(String name) {
		// A template has no owner, so every name resolves to null.
		return (owner != null) ? owner.getContainer(name) : null;
	}
}
