/*
 * Carries the name of a document field and the string within it that contained a control
 * character, so the code that catches it can report which value was rejected and where.
 */
package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;

@Copyright
public class DocumentContentControlCharacterException extends DocumentContentException {
    private String fieldName;
    private String problemString;
    
    public DocumentContentControlCharacterException(String fieldName, String problemString) {
        this.fieldName = fieldName;
        this.problemString = problemString;
    }
    
    public String getFieldName() {
        return fieldName;
    }
    
    public String getProblemString() {
        return problemString;
    }
}
