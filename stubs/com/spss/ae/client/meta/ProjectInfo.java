// Stand-in for the analytic server client's project description.
package com.spss.ae.client.meta;

/**
 * A project of the server.
 */
public class ProjectInfo {

	private final String name;

	/**
	 * Describes the project with the given name.
	 */
	public ProjectInfo(String name) {
		this.name = name;
	}

	/**
	 * The project name.
	 */
	public String getName() {
		return name;
	}
}
