package com.obvezo.framework.common.container;

import com.obvezo.copyright.Copyright;

/**
 * The framework's support for containers.
 */
@Copyright
public interface ContainerSupport {
}
