package com.obvezo.aeintegration.framework.spi;

import com.obvezo.aeintegration.core.AslGeneratorException;
import com.obvezo.aeintegration.framework.AslExecutionContext;
import com.obvezo.aeintegration.framework.AslGenerationContext;
import com.obvezo.framework.common.core.Diagnostic;
import com.spss.ae.aslhelpers.AslFunction;
import com.spss.ae.aslhelpers.AslProgram;

import java.util.List;

/**
 * preAslGeneration runs before code is generated, generateAsl adds the function to the program,
 * and postAslExecution runs after the script has executed. A rebuild may return a null function
 * from generateAsl, so callers must handle null.
 */
public interface AslGenerationProvider
{
    /**
     * Indicates that an ASL generation capable implementation for this features type is available.
     */
    boolean canGenerateAsl();

    /**
     * Adapt or execute any desired actions before generating ASL code
     * 
     * @throws AslGeneratorException
     */
    void preAslGeneration(AslGenerationContext context, List<Diagnostic> messages) throws AslGeneratorException;

    /**
     * Note: Rebuild may return null for {@link AslFunction} (unlike all other operations
     * 
     * @return aslFunction
     * @throws AslGeneratorException
     */
    AslFunction generateAsl(AslProgram aslProgram, List<AslFunction> existingAslFunctions, AslGenerationContext context,
            List<Diagnostic> messages) throws AslGeneratorException;

    /**
     * Execute some action, download/upload container to PMML file after execution of ASL script
     * 
     * @throws AslGeneratorException
     */
    void postAslExecution(AslExecutionContext context, List<Diagnostic> messages) throws AslGeneratorException;
}
