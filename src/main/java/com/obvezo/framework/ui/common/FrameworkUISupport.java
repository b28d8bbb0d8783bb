package com.obvezo.framework.ui.common;

import com.obvezo.copyright.Copyright;

import java.util.Stack;

/**
 * The framework's support for the user interface of one session.
 */
@Copyright
public interface FrameworkUISupport {

	/**
	 * Returns the specification elements whose building failed, with their errors.
	 * 
	 * @return the failed elements
	 */
	Stack<ThrownElement> getThrown();

	/**
	 * Returns the help link of the dialog of an extension object.
	 * 
	 * @param extensionObjectUI the dialog
	 * @return the help link, or null
	 */
	String getHelpLinkForUI(ExtensionObjectUI extensionObjectUI);
}
