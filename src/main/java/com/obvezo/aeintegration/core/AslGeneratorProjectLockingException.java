package com.obvezo.aeintegration.core;

/**
 * Exception is thrown if an internal lock on a project can not be obtained.
 *  
 *
 */
public class AslGeneratorProjectLockingException extends AslGeneratorException {


	private String projectName;
	
	/**
	 * No message is set, so the locked project's name is readable only through getProjectName(). A
	 * null name is kept as is.
	 */
	public AslGeneratorProjectLockingException(String projectName) {
		this.projectName = projectName;
	}
	
	public String getProjectName() {
		return projectName;
	}

	private static final long serialVersionUID = 8045221037289410062L;

}
