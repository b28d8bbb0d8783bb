package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;

import java.util.List;

/**
 * An operation that hands containers to and from worker operations.
 */
@Copyright
public interface WorkerContainerReference {

	/**
	 * @return the containers passed to the workers
	 */
	List<ContainerRef> getWorkerInputContainers();

	/**
	 * @return the containers received from the workers
	 */
	List<ContainerRef> getWorkerOutputContainers();
}
