package com.obvezo.core.util;

import com.obvezo.copyright.Copyright;

/**
 * The context given to an extension peer when its extension is loaded; the core offers nothing through it yet.
 */
@Copyright
public class DefaultPeerContext {

	/**
	 * Creates an empty context.
	 */
	public DefaultPeerContext() {
	}
}
