package com.obvezo.framework.common.extension;

import com.obvezo.copyright.Copyright;

/**
 * Describes a kind of object of a module.
 */
@Copyright
public interface ModuleObjectDescriptor {
}
