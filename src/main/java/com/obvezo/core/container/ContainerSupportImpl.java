package com.obvezo.core.container;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.container.ContainerSupport;

/**
 * The framework's container services for the application; containers themselves are {@link DefaultContainer}s.
 */
@Copyright
public class ContainerSupportImpl implements ContainerSupport {

	/**
	 * Creates the container support.
	 */
	public ContainerSupportImpl() {
	}
}
