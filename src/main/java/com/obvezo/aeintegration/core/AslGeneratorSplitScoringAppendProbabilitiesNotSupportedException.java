package com.obvezo.aeintegration.core;

/**
 * Exception is thrown when attempting to split scoring computation if the generated content
 * includes the "Append simple probability" guide method
 *  
 */
public class AslGeneratorSplitScoringAppendProbabilitiesNotSupportedException extends AslGeneratorException {


	/**
	 * Only the default constructor exists, so no message or cause is attached.
	 */
	private static final long serialVersionUID = -35294840454867461L;

}
