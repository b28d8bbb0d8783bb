// Stand-in for the analytic server client's connection settings (keys "server", "port", "consumer", "user.name",
// "password"); the stand-in server uses "server" and "port" to find its local root folder.
package com.spss.ae.client.remote;

import java.util.Locale;
import java.util.Properties;

/**
 * The settings of a connection to the server.
 */
public class ApiContext {

	final Properties properties;

	/**
	 * The connection settings; the stand-in's messages are not localized, so the locale is not kept.
	 */
	public ApiContext(Properties properties, Locale locale) {
		this.properties = properties;
	}
}
