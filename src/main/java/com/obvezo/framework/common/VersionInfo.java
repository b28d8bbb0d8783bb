package com.obvezo.framework.common;

import com.obvezo.copyright.Copyright;

/**
 * The version of the framework. Specifications that require a later version are not loaded.
 */
@Copyright
public final class VersionInfo {

	private static final int MAJOR_VERSION = 9;

	/**
	 * This must stay a single digit, since the version reads major + minor / 10. Example: 9 and 0
	 * give 9.0, and a minor of 10 would read like the next major.
	 */
	private static final int MINOR_VERSION = 0;

	private VersionInfo() {
	}

	/**
	 * Returns the major version of the framework.
	 * 
	 * @return the major version
	 */
	public static int getMajorVersion() {
		return MAJOR_VERSION;
	}

	/**
	 * Returns the minor version of the framework (a single digit: the version is major + minor / 10).
	 * 
	 * @return the minor version
	 */
	public static int getMinorVersion() {
		return MINOR_VERSION;
	}
}
