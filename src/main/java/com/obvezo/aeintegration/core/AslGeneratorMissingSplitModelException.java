package com.obvezo.aeintegration.core;

/**
 * Exception is thrown when the content generator is run in distributed mode, but split models can not 
 * be found in the result server's execution context. The split models need to be written before
 * running the content generator in Analytic Engine.
 *  
 */
public class AslGeneratorMissingSplitModelException extends AslGeneratorSplitModelPersistenceException {


	private static final long serialVersionUID = -4653656490023334976L;
	
	/**
	 * The path is stored by the parent and read back through getPath(). No message is set, so
	 * callers must read the path from there.
	 */
	public AslGeneratorMissingSplitModelException(String path) {
		super(path);
	}

}
