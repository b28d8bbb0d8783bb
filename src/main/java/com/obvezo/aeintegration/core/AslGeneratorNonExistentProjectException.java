package com.obvezo.aeintegration.core;

/**
 * Exception is thrown if a requested project can not be found.
 *  
 */
public class AslGeneratorNonExistentProjectException extends AslGeneratorException {


	private String projectName;
	
	/**
	 * The implicit super() sets no message, so the name is available only through
	 * getProjectName(). A null name is stored as given.
	 */
	public AslGeneratorNonExistentProjectException(String projectName) {
		this.projectName = projectName;
	}
	
	public String getProjectName() {
		return projectName;
	}

	private static final long serialVersionUID = 8045221037289410062L;

}
