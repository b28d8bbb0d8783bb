package com.obvezo.core.util;

import com.obvezo.copyright.Copyright;

import java.util.Locale;

/**
 * Tells which kind of operating system the program runs on.
 */
@Copyright
public final class OSInfo {

	/**
	 * The kinds of operating system.
	 */
	public enum OSType {
		WINDOWS, MAC, LINUX, OTHER
	}

	private OSInfo() {
	}

	/**
	 * Returns the kind of the current operating system, from the "os.name" system property.
	 *
	 * @return the OS type
	 */
	public static OSType getOSType() {
		// A missing property gives "", hence OTHER. Locale.ENGLISH keeps lowercasing from
		// depending on the default locale, for example the Turkish dotless i in "WINDOWS".
		String name = System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH);
		if (name.startsWith("windows")) {
			return OSType.WINDOWS;
		}
		if (name.startsWith("mac")) {
			return OSType.MAC;
		}
		return name.startsWith("linux") ? OSType.LINUX : OSType.OTHER;
	}
}
