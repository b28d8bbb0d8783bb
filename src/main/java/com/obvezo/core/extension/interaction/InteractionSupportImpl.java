package com.obvezo.core.extension.interaction;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.FrameworkSessionSupportImpl;
import com.obvezo.framework.common.extension.interaction.InteractionSupport;

/**
 * The interaction support of a session.
 */
@Copyright
public class InteractionSupportImpl implements InteractionSupport {

	private final FrameworkSessionSupportImpl sessionSupport;

	/**
	 * @param sessionSupport the session support
	 */
	public InteractionSupportImpl(FrameworkSessionSupportImpl sessionSupport) {
		// Stored as given, without a null check. The final field binds this support to one session
		// support for its whole life.
		this.sessionSupport = sessionSupport;
	}
}
