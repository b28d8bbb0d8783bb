// Stand-in for the analytic server client's project listing entry: a project and the user's part in it.
package com.spss.ae.client.meta;

/**
 * A project with the user's part in it.
 */
public class ProjectWithPrincipal {

	private final ProjectInfo projectInfo;
	private final PrincipalType principalType;

	/**
	 * Describes the user's part in the project.
	 */
	public ProjectWithPrincipal(ProjectInfo projectInfo, PrincipalType principalType) {
		this.projectInfo = projectInfo;
		this.principalType = principalType;
	}

	/**
	 * The user's part in the project.
	 */
	public PrincipalType getPrincipalType() {
		return principalType;
	}

	/**
	 * The project.
	 */
	public ProjectInfo getProjectInfo() {
		return projectInfo;
	}
}
