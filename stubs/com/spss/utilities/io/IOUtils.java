// Stand-in for the analytic server utilities' I/O helpers: quiet closing.
package com.spss.utilities.io;

/**
 * I/O helpers.
 */
public class IOUtils {

	/**
	 * Closes the given object, if any, ignoring any failure.
	 */
	public static void close(AutoCloseable c) {
		if (c == null)
			return;
		try {
			c.close();
		} catch (Exception e) {
			// closing quietly is the point
		}
	}
}
