package com.obvezo.aeintegration.framework;

import com.obvezo.aeintegration.core.AslGeneratorException;
import com.obvezo.framework.common.PaswException;
import com.obvezo.framework.common.core.Diagnostic;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.extension.runtime.ExecutionTask;
import com.obvezo.framework.common.extension.runtime.RuntimeSupport;
import com.spss.ae.aslhelpers.AslFunction;
import com.spss.ae.aslhelpers.AslProgram;
import com.spss.ae.client.remote.RemoteClient;

import java.util.List;

/**
 * Adds ASL generation and client/server container movement to the runtime support. Uploads and
 * downloads each come in a RemoteClient form and a ContainerTransport form; the overloads without
 * a diagnostics list remain only as deprecated variants.
 */
public interface AERuntimeSupport extends RuntimeSupport
{
    /**
     * Answered per feature operation, so one runtime support may generate ASL for some features
     * and refuse others.
     */
    boolean supportsAslGeneration(Feature operation);

    /**
     * @deprecated Use the new overloaded method with the Feature and additional messages parameter
     * @param noDataOnDataIn: Indicator that the incoming data is only available on server side, not on client/IDE side
     * @throws PaswException
     */
    @Deprecated
    AslFunction createAslFunctions(final ExecutionTask task, final AslProgram aslProgram,
            final AslFunction execFunction, final String containerPathPrefix, final DataModel primaryInputDataModel,
            boolean noDataOnDataIn) throws PaswException;

    /**
     * @deprecated Use the new overloaded method with the additional messages parameter
     */
    @Deprecated
    AslFunction createAslFunctions(final ExecutionTask task, final AslProgram aslProgram,
            final AslFunction execFunction, final String containerPathPrefix, final DataModel primaryInputDataModel,
            boolean noDataOnDataIn, Feature feature) throws PaswException;

    /**
     * Note: Binding of input/output data model(s) must be performed for the resulting AslFunction. I.e. the
     * AslProgram#finalizeBodyConfiguration method must be called with the result of this method.
     * Note: This method should be called multiple times, in successive calls the result of the previous call can be
     * provided as input, if a += behaviour is desired.
     * 
     * @param task - Runtime support to call (aggregation, microflow, rebuild, ...)
     * @param primaryInputDataModel - Must be provided for rebuild
     * @param previousAccumulationAslFunction - For += behaviour
     * @param containerPathPrefix - eg. "score" or "scoreX". If null a default parameter name is chosen
     * @param noDataOnDataIn - Indicator if the dataIn for the current ASL program has already been uploaded to the
     *            server (eg. during a prior export). If the previous ASL program is added to the program, no new data
     *            upload is necessary and temp files are named accordingly.
     * @param feature - Can be null if not required (e.g. for rebuild)
     * @throws PaswException
     */
    AslFunction createAslFunctions(final ExecutionTask task, final AslProgram aslProgram,
                                 final AslFunction previousAccumulationAslFunction, final String containerPathPrefix, 
								 final DataModel primaryInputDataModel,
            boolean noDataOnDataIn, Feature feature,
            List<Diagnostic> messages) throws PaswException;

    /**
     * @deprecated - Use #uploadInputContainers(RemoteClient, ExecutionTask, Feature, String, List<Diagnostic>) instead
     */
    @Deprecated
    boolean uploadInputContainers(final RemoteClient remoteClient, final ExecutionTask task, final Feature feature,
            final String serverTempRelativePath) throws AslGeneratorException;

    /**
     * RemoteClient form of the upload; compared with the deprecated overload it only adds the
     * diagnostics list.
     */
    boolean uploadInputContainers(final RemoteClient remoteClient, final ExecutionTask task, final Feature feature,
            final String serverTempRelativePath, List<Diagnostic> messages) throws AslGeneratorException;
    
    /**
     * Preferred implementation, client code can transform a Feature's input containers to ASL client side containers
     * and then transfer them via any means they like to the server. This feature implementation has no means during
     * execution to do more.
     */
    boolean uploadInputContainers(final List<ContainerTransport> transports, final ExecutionTask task, final Feature feature,
            final String serverTempRelativePath, List<Diagnostic> messages) throws AslGeneratorException;

    /**
     * Used when rebuilding a model with a split, since the resulting container(s) must be uploaded to the
     * server in exactly one (split) container
     */
    void uploadInputContainersForModelRebuild(final RemoteClient remoteClient, final ExecutionTask task,
            final Feature feature, final String serverTempRelativePath, DataModel inputDataModel, List<Diagnostic> messages)
            throws AslGeneratorException;

    /**
     * Used when rebuilding a model with a split, since the resulting container(s) must be uploaded to the
     * server in exactly one (split) container
     */
    void uploadInputContainersForModelRebuild(final List<ContainerTransport> transports, final ExecutionTask task,
            final Feature feature, final String serverTempRelativePath, DataModel inputDataModel, List<Diagnostic> messages)
            throws AslGeneratorException;
    
    /**
     * @deprecated - Use #downloadOutputContainers(RemoteClient, ExecutionTask, String,List<Feature>, String, List<Diagnostic> messages) instead.
     */
    @Deprecated
    boolean downloadOutputContainers(final RemoteClient remoteClient, final ExecutionTask task,
            final String serverTempRelativePath, final List<Feature> features)
            throws AslGeneratorException;
    
    /**
     * @deprecated - Use #downloadOutputContainers(RemoteClient, ExecutionTask, String,List<Feature>, String, List<Diagnostic> messages) instead.
     */
    @Deprecated
    boolean downloadOutputContainers(final RemoteClient remoteClient, final ExecutionTask task,
            final String serverTempRelativePath, final List<Feature> features, final String overrideModelName)
            throws AslGeneratorException;
    
    /**
     * RemoteClient form of the download; it keeps the override model name of the deprecated
     * five-argument overload and adds the diagnostics list.
     */
    boolean downloadOutputContainers(final RemoteClient remoteClient, final ExecutionTask task,
        final String serverTempRelativePath, final List<Feature> features, final String overrideModelName, List<Diagnostic> messages)
        throws AslGeneratorException;
    
    /**
     * Transport form of the download, the counterpart of the transport upload: the caller decides
     * how containers move, and the same features and override name apply.
     */
    boolean downloadOutputContainers(final List<ContainerTransport> transports, final ExecutionTask task,
            final String serverTempRelativePath, final List<Feature> features, final String overrideModelName, List<Diagnostic> messages)
            throws AslGeneratorException;
    
    /**
     * The locking service is handed in from outside; implementations receive it here rather than
     * creating one.
     */
    void configureProjectLocking(AEProjectLockingService projectLockingService);   
    
    /**
     * Like project locking, the file transport service is supplied by the caller through this
     * hook.
     */
    void configureFileTransport(final FileTransportService fileTransportService);
}
