// Stand-in for the analytic server's ASL script builder: a container that an ASL function reads or writes,
// by its name in the function and its server path.
package com.spss.ae.aslhelpers;

/**
 * A container named in an ASL function.
 */
public class AslContainer {

	private final String name;
	private final String path;
	private final boolean projectRelative;

	AslContainer(String name, String path, boolean projectRelative) {
		this.name = name;
		this.path = path;
		this.projectRelative = projectRelative;
	}

	/**
	 * The container's name in the function.
	 */
	public String getName() {
		return name;
	}

	/**
	 * The container's server path.
	 */
	public String getPath() {
		return path;
	}

	/**
	 * Whether the path is relative to the project the program runs in (else it is a full server path).
	 */
	public boolean isProjectRelative() {
		return projectRelative;
	}

	String toASLText() {
		return name + "=\"" + path + "\"";
	}
}
