package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.CFEnum;

/**
 * Severities of a validation message.
 */
@Copyright
public class MessageType extends CFEnum {

	/**
	 * Ordinals follow declaration order: ERROR is 0, WARNING is 1 and INFORMATION is 2. Reordering
	 * the constants changes these ordinals.
	 */
	private static int count = 0;

	/** An error. */
	public static final MessageType ERROR = new MessageType("error");

	/** A warning. */
	public static final MessageType WARNING = new MessageType("warning");

	/** An information. */
	public static final MessageType INFORMATION = new MessageType("information");

	/** All constants. */
	public static final MessageType[] VALUES = { ERROR, WARNING, INFORMATION };

	private MessageType(String key) {
		super(count++, key);
	}
}
