package com.obvezo.core.extension.manager;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.runtime.FrameworkAction;

/**
 * An action of an extension's dialogs: carried out by the framework, the application or the extension.
 */
@Copyright
public class ActionDescriptor {

	private final String id;
	private final String resourceKey;
	private final FrameworkAction systemAction;
	private final String applicationAction;
	private final String extensionAction;
	private final String parameter;

	/**
	 * @param id the action id
	 * @param resourceKey the label key
	 * @param systemAction the framework action, or null
	 * @param applicationAction the application action, or null
	 * @param extensionAction the extension action, or null
	 * @param parameter the parameter of the action, or null
	 */
	public ActionDescriptor(String id, String resourceKey, FrameworkAction systemAction, String applicationAction,
			String extensionAction, String parameter) {
		this.id = id;
		this.resourceKey = resourceKey;
		// Nothing here requires exactly one of the framework, application or extension actions to
		// be set. Any of them, and the parameter, may be null.
		this.systemAction = systemAction;
		this.applicationAction = applicationAction;
		this.extensionAction = extensionAction;
		this.parameter = parameter;
	}

	/**
	 * @return the action id
	 */
	public String getID() {
		return id;
	}
}
