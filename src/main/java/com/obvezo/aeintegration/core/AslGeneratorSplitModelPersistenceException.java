package com.obvezo.aeintegration.core;

/**
 * Exception is thrown when an error occurs while attempting to persist a split model (Data Miner).
 *  
 */
public class AslGeneratorSplitModelPersistenceException extends AslGeneratorException {


	private String path;
	
	/**
	 * The implicit super() leaves the message empty, so the path is available only through
	 * getPath(). A null path is stored as given.
	 */
	public AslGeneratorSplitModelPersistenceException(String path) {
		this.path = path;
	}
	
	public String getPath() {
		return path;
	}

	private static final long serialVersionUID = 8045221037289410062L;

}
