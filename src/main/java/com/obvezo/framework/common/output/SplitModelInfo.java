package com.obvezo.framework.common.output;

import com.obvezo.copyright.Copyright;

/**
 * Information of a split model.
 */
@Copyright
public interface SplitModelInfo {
}
