package com.obvezo.framework.common.extension.data;

import com.obvezo.copyright.Copyright;

/**
 * A request to the host to build a data model.
 */
@Copyright
public interface DataModelRequest {
}
