package com.obvezo.aeintegration.core;

/**
 * Exception is thrown if more than one model is selected for generating content. 
 * Some content generators support multiple inputs and the aslGenerateContent
 * method returns a list of feature for each input,
 *  
 */
public class AslGeneratorMultipleTargetsNotSupportedException extends AslGeneratorException {

	/**
	 * Declares no constructor, so it is always created without a message or cause.
	 */
	private static final long serialVersionUID = 6274717837105828938L;

}
