package com.obvezo.framework.common.session;

import com.obvezo.copyright.Copyright;

/**
 * Types of the callbacks sent to the session.
 */
@Copyright
public enum SessionCallbackType {
	/** An exception occurred; the request is the exception. */
	exception,
	/** Prompt the user for credentials. */
	prompt_user,
	/** Clear stored credentials. */
	clear_credentials,
	/** Run an action of the user interface. */
	run_ui_action,
	/** Get the date and time formats. */
	get_datetime_formats,
	/** Create a data model. */
	data_model,
	/** Get an attribute of the session. */
	get_attribute,
	/** Show a file chooser. */
	invoke_file_chooser,
	/** Get the session properties. */
	get_session_properties,
	/** Decrypt a string. */
	decrypt_string,
	/** Encrypt a string. */
	encrypt_string,
	/** Evaluate an application condition. */
	application_condition,
	/** Validate the value of a control. */
	validate_control_value,
	/** Pass an interaction message. */
	interaction_message,
	/** Execute a feature. */
	execute_feature,
	/** Prepare an execution task. */
	prepare_task
}
