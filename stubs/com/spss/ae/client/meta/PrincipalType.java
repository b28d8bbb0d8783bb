// Stand-in for the analytic server client's kind of project membership.
package com.spss.ae.client.meta;

/**
 * How the user takes part in a project.
 */
public enum PrincipalType {
	/** The user takes part in the project. */
	PARTICIPANT
}
