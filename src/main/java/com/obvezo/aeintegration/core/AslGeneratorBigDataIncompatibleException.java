package com.obvezo.aeintegration.core;

/**
 * Exception is thrown when running an extension in Analytic Engine that does not support 
 * splitting across servers and as a result can only be run client-side.
 *  
 */
public class AslGeneratorBigDataIncompatibleException extends AslGeneratorException {
	/**
	 * Has only the default constructor, so it carries no message, cause or extra state.
	 */
	private static final long serialVersionUID = 1018876459043057723L;

}
