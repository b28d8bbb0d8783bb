package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.container.ContainerUsage;
import com.obvezo.framework.common.extension.runtime.ContainerReference;

/**
 * A container read or written by an execution or by one of its operations. An input reads its feature
 * container (the source), an output writes it (the target).
 */
@Copyright
public class ContainerRef implements ContainerReference {

	private final String id;
	private final String containerName;
	private final ContainerUsage usage;
	private final String inputId;

	/**
	 * A container input or output of an execution.
	 * 
	 * @param usage input or output
	 * @param id the id of the input or output
	 * @param container the feature container
	 */
	public ContainerRef(ContainerUsage usage, String id, String container) {
		// An execution input or output has no inputId, so its reference id is its own id.
		this(id, container, usage, null);
	}

	/**
	 * A container of an operation.
	 * 
	 * @param id the id of the container in the execution
	 * @param containerName the container name the component knows it by
	 * @param usage input or output
	 * @param inputId the id of the execution input it comes from, may be null
	 */
	public ContainerRef(String id, String containerName, ContainerUsage usage, String inputId) {
		this.id = id;
		this.containerName = containerName;
		this.usage = usage;
		this.inputId = inputId;
	}

	/**
	 * @see ContainerReference#getID()
	 */
	public String getID() {
		return id;
	}

	/**
	 * @see ContainerReference#getReferenceID()
	 */
	public String getReferenceID() {
		// An operation container taken from an execution input refers to that input. For example,
		// id "c2" with inputId "in1" gives "in1".
		return (inputId != null) ? inputId : id;
	}

	/**
	 * @return the container name
	 */
	public String getContainerName() {
		return containerName;
	}

	/**
	 * @see ContainerReference#getSourceContainer()
	 */
	public String getSourceContainer() {
		// Only an input has a source and only an output has a target. Any other usage gives null
		// from both.
		return (usage == ContainerUsage.input) ? containerName : null;
	}

	/**
	 * @see ContainerReference#getTargetContainer()
	 */
	public String getTargetContainer() {
		return (usage == ContainerUsage.output) ? containerName : null;
	}
}
