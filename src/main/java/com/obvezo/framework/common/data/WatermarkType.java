package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

/**
 * Kinds of field information shown as watermark of a target field chooser.
 */
@Copyright
public enum WatermarkType {
	/** The measurement level. */
	measure,
	/** The storage. */
	storage,
	/** The role. */
	role
}
