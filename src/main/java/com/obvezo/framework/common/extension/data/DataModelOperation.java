package com.obvezo.framework.common.extension.data;

import com.obvezo.copyright.Copyright;

/**
 * One operation of building a data model.
 */
@Copyright
public interface DataModelOperation {
}
