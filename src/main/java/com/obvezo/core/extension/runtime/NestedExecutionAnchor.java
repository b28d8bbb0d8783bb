package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;

import java.util.Collections;
import java.util.List;

/**
 * The place in a nested execution where the operations gathered so far are put.
 */
@Copyright
public class NestedExecutionAnchor extends RunComponent {

	/**
	 * @param id the anchor id
	 * @param inputIDs the ids of the operations feeding the anchor
	 */
	public NestedExecutionAnchor(String id, List<String> inputIDs) {
		// Only the id and the input ids are set. Every other part of the run component is null,
		// empty or false.
		super(id, null, null, null, inputIDs, Collections.<String>emptyList(), Collections.<ContainerRef>emptyList(),
				Collections.<ContainerRef>emptyList(), Collections.<String, PropertyTransform>emptyMap(), null,
				false, false);
	}
}
