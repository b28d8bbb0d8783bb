package com.obvezo.framework.common.extension.data;

import com.obvezo.copyright.Copyright;

/**
 * The framework's support for building data models.
 */
@Copyright
public interface DataModelSupport {
}
