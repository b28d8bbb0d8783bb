package com.obvezo.core.container;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.container.ContainerProvider;

/**
 * An object holding a fixed set of named containers that can be set and listened to.
 */
@Copyright
public interface ContainerSetProvider extends ContainerProvider {
}
