package com.obvezo.framework.common.extension.interaction;

import com.obvezo.copyright.Copyright;

/**
 * Types of interaction messages.
 */
@Copyright
public enum InteractionMessageType {
	/** A message that expects a reply. */
	request,
	/** A reply to a request. */
	response,
	/** A message that expects no reply. */
	notification
}
