package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.runtime.CompositeOperation;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * An operation made of a sequence of component operations; it has no component, containers or properties of
 * its own.
 */
@Copyright
public class RunCompositeComponent extends RunComponent implements CompositeOperation {

	/**
	 * Owned by this operation: the setter copies the caller's list into a fresh LinkedList.
	 */
	private LinkedList<RunComponent> runComponents;

	/**
	 * @param id the operation id
	 * @param inputIDs the ids of the operations feeding this one
	 * @param dependentIDs the ids of the operations this one depends on
	 * @param runComponents the child operations
	 */
	public RunCompositeComponent(String id, List<String> inputIDs, List<String> dependentIDs,
			List<RunComponent> runComponents) {
		// A composite has no module, component, properties or flags. Empty collections are passed
		// instead of null, so the count, transform and property methods inherited from
		// RunComponent work without failing.
		super(id, null, null, null, inputIDs, dependentIDs, Collections.<ContainerRef>emptyList(),
				Collections.<ContainerRef>emptyList(), Collections.<String, PropertyTransform>emptyMap(), null,
				false, false);
		setRunComponents(runComponents);
	}

	/**
	 * @return the child operations
	 */
	public LinkedList<RunComponent> getRunComponents() {
		return runComponents;
	}

	/**
	 * @param runComponents the child operations
	 */
	public void setRunComponents(List<RunComponent> runComponents) {
		// A copy, so later changes to the caller's list do not reach this operation. A null list
		// throws NullPointerException.
		this.runComponents = new LinkedList<RunComponent>(runComponents);
	}
}
