package com.obvezo.framework.common.container;

import com.obvezo.copyright.Copyright;

/**
 * How an execution uses a container.
 */
@Copyright
public enum ContainerUsage {
	/** The container is read by the execution. */
	input,
	/** The container is written by the execution. */
	output
}
