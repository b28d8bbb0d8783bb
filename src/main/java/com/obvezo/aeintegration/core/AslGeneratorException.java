/*
 * Base exception for generator failures, built on PaswException. Subclasses add a project name or
 * path, and the context class throws it when uploads or copies fail.
 */
package com.obvezo.aeintegration.core;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.PaswException;

/**
 * Generator Exceptions.  
 *  
 */
@Copyright
public class AslGeneratorException extends PaswException {


    private static final long serialVersionUID = -5841435090026171368L;

    public AslGeneratorException() {
    	super();
    }
    
    public AslGeneratorException(String message) {
    	super(message);
    }
    
    public AslGeneratorException(Throwable cause) {
    	super(cause);
    }
}
