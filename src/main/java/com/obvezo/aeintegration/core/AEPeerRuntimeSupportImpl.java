/*
 * Routes the ASL lifecycle (upload inputs, generate functions, download outputs) either to the
 * parent runtime support or to a feature whose extension peer is an AslGenerationProvider. For
 * provider features, each upload method builds a new execution context, fills it from session
 * attributes and calls preAslGeneration. The context is kept in a field so that createAslFunctions
 * passes it to generateAsl and downloadOutputContainers passes it to postAslExecution. An upload
 * call must therefore come first. Project locking and file transport are set once up front, and
 * also pushed into an existing context when they change.
 */
package com.obvezo.aeintegration.core;

import com.obvezo.aeintegration.framework.AEProjectLockingService;
import com.obvezo.aeintegration.framework.ASPathAbsolute;
import com.obvezo.aeintegration.framework.ContainerTransport;
import com.obvezo.aeintegration.framework.FileTransportService;
import com.obvezo.aeintegration.framework.spi.AslGenerationProvider;
import com.obvezo.core.application.callback.GetAttributeCallbackRequest;
import com.obvezo.core.application.callback.GetAttributeCallbackResponse;
import com.obvezo.framework.common.PaswException;
import com.obvezo.framework.common.core.Diagnostic;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.extension.runtime.ExecutionTask;
import com.obvezo.framework.common.extension.spi.ExtensionObjectPeer;
import com.obvezo.framework.common.session.Session;
import com.spss.ae.aslhelpers.AslFunction;
import com.spss.ae.aslhelpers.AslProgram;
import com.spss.ae.client.remote.RemoteClient;

import java.util.ArrayList;
import java.util.List;

public class AEPeerRuntimeSupportImpl extends AERuntimeSupportImpl {

	/**
	 * Context shared across the lifecycle calls. Each provider-path upload replaces it, and the
	 * generation and download steps read it.
	 */
	AslGenerationExecutionContextImpl context = null;
	/**
	 * Kept so that each context built later gets it. It stays null until configureFileTransport is
	 * called.
	 */
	FileTransportService fileTransport = null;
	
	/**
	 * Returns the feature's extension peer only when it implements AslGenerationProvider. A null
	 * feature, a null peer or any other peer type gives null, and callers then fall back to the
	 * parent.
	 */
	private AslGenerationProvider getAslGenerationProvider(final Feature feature) {
		final ExtensionObjectPeer extensionObjectPeer = (feature == null) ? null : feature.getExtensionObjectPeer();
		if (extensionObjectPeer instanceof AslGenerationProvider)
			return (AslGenerationProvider) extensionObjectPeer;
		return null;
	}

	/**
	 * Setup AslGenerationExecutionContextImpl
	 * 
	 * @param context
	 * @param session
	 */
	private void configureContext(AslGenerationExecutionContextImpl context, Session session) {
		// Locking comes from the parent's current service, so it should be configured before
		// upload. configureProjectLocking also updates an existing context later.
		context.setProjectLocking(super.getProjectLockingService());
		final GetAttributeCallbackResponse getAttributeResponse = new GetAttributeCallbackResponse();
		// A single response object is reused for all three lookups. Each setter runs only when the
		// session reports that it handled the callback.
		if (session.handleCallback(new GetAttributeCallbackRequest("session.ASDefaultModelFolder", context.getFeature()), getAttributeResponse)) {
			context.setTempModelStorageLocation(getAttributeResponse.getAtrribute().toString());
		}
		if (session.handleCallback(new GetAttributeCallbackRequest("session.ASPromotedModelFolder", context.getFeature()), getAttributeResponse)) {
			context.setPromotedModelStorageLocation(getAttributeResponse.getAtrribute().toString());
		}
		if (session.handleCallback(new GetAttributeCallbackRequest("session.ASMaxModelSizeMB", context.getFeature()), getAttributeResponse)) {
			final Object response = getAttributeResponse.getAtrribute();
			// Non-numeric values are ignored. A Number is truncated by intValue, so 12.7 becomes
			// 12 MB.
			if (response instanceof Number)
				context.setModelSizeThresholdMB(((Number) response).intValue());
		}
	}
	
	/**
	 * Without a provider the parent decides. Otherwise the provider's own canGenerateAsl answer is
	 * used, even when it is false.
	 */
	public boolean supportsAslGeneration(Feature feature) {
		final AslGenerationProvider provider = getAslGenerationProvider(feature);
		if (provider == null)
			return super.supportsAslGeneration(feature);
		else
			return provider.canGenerateAsl();
	}

	@Override
	public boolean uploadInputContainers(final RemoteClient remoteClient, final ExecutionTask task, final Feature feature, final String destinationFolder)
			throws AslGeneratorException {
		// Supplies a fresh, discarded diagnostic list, so any diagnostics from this overload are
		// not returned to the caller.
		return uploadInputContainers(remoteClient, task, feature, destinationFolder, new ArrayList<Diagnostic>());
	}
	
	@Override
	public boolean uploadInputContainers(final RemoteClient remoteClient, final ExecutionTask task, final Feature feature, final String destinationFolder,
			final List<Diagnostic> diagnosticList) throws AslGeneratorException {
		final AslGenerationProvider aslGenerationProvider = getAslGenerationProvider(feature);
		if (aslGenerationProvider == null)
			return super.uploadInputContainers(remoteClient, task, feature, destinationFolder, diagnosticList);
		
		// The remote transporter is rooted at the project path taken from the absolute destination
		// folder.
		final ContainerTransporterRemote containerTransporter = new ContainerTransporterRemote(remoteClient, new ASPathAbsolute(destinationFolder).getProjectPath());
		// Uses the inherited inputDataModel. The rebuild variants pass their own dataModel
		// argument instead.
		context = new AslGenerationExecutionContextImpl(feature, inputDataModel, containerTransporter, fileTransport, new ASPathAbsolute(destinationFolder));
		configureContext(context, feature.getSession());
		
		// Returns true unconditionally on the provider path, once preAslGeneration returns without
		// throwing.
		aslGenerationProvider.preAslGeneration(context, diagnosticList);
		return true;
	}

	@Override
	public boolean uploadInputContainers(List<ContainerTransport> containerTransporters, final ExecutionTask task, final Feature feature,
			final String destinationFolder, final List<Diagnostic> diagnosticList) throws AslGeneratorException {
		final AslGenerationProvider aslGenerationProvider = getAslGenerationProvider(feature);
		if (aslGenerationProvider == null)
			return super.uploadInputContainers(containerTransporters, task, feature, destinationFolder, diagnosticList);
		
		// Same flow as the remote variant, but containers move through the supplied transports
		// instead of a RemoteClient.
		final ContainerTransporterEmbedded containerTransporter =
				new ContainerTransporterEmbedded(containerTransporters, new ASPathAbsolute(destinationFolder).getProjectPath());
		
		context = new AslGenerationExecutionContextImpl(feature, inputDataModel, containerTransporter, fileTransport, new ASPathAbsolute(destinationFolder));
		configureContext(context, feature.getSession());
		
		aslGenerationProvider.preAslGeneration(context, diagnosticList);
		return true;
	}

	@Override
	public void uploadInputContainersForModelRebuild(final RemoteClient remoteClient, final ExecutionTask task, final Feature feature, final String destinationFolder,
			final DataModel dataModel, final List<Diagnostic> diagnosticList) throws AslGeneratorException {
		final AslGenerationProvider aslGenerationProvider = getAslGenerationProvider(feature);
		if (aslGenerationProvider == null)
			super.uploadInputContainersForModelRebuild(remoteClient, task, feature, destinationFolder, dataModel, diagnosticList);
		else {
			final ContainerTransporterRemote containerTransporter = new ContainerTransporterRemote(remoteClient, new ASPathAbsolute(destinationFolder).getProjectPath());
			// For a rebuild, the context wraps the caller's dataModel rather than the inherited
			// input model.
			context = new AslGenerationExecutionContextImpl(feature, dataModel, containerTransporter, fileTransport, new ASPathAbsolute(destinationFolder));
			configureContext(context, feature.getSession());
			
			aslGenerationProvider.preAslGeneration(context, diagnosticList);
		}
	}

	@Override
	public void uploadInputContainersForModelRebuild(List<ContainerTransport> containerTransporters, final ExecutionTask task, final Feature feature,
			final String destinationFolder, final DataModel dataModel, final List<Diagnostic> diagnosticList) throws AslGeneratorException {
		final AslGenerationProvider aslGenerationProvider = getAslGenerationProvider(feature);
		if (aslGenerationProvider == null)
			super.uploadInputContainersForModelRebuild(containerTransporters, task, feature, destinationFolder, dataModel, diagnosticList);
		else {
			// Embedded rebuild: wraps the given transports at the destination's project path, then
			// prepares the provider exactly as the other upload methods do.
			final ContainerTransporterEmbedded containerTransporter =
					new ContainerTransporterEmbedded(containerTransporters, new ASPathAbsolute(destinationFolder).getProjectPath());
			
			context = new AslGenerationExecutionContextImpl(feature, dataModel, containerTransporter, fileTransport, new ASPathAbsolute(destinationFolder));
			configureContext(context, feature.getSession());
			
			aslGenerationProvider.preAslGeneration(context, diagnosticList);
		}
	}

	public AslFunction createAslFunctions(final ExecutionTask task, final AslProgram program, final AslFunction predecessorFunction,
			final String containerPathPrefix, final DataModel dataModel, final boolean noDataOnDataIn) throws PaswException {
		// Passes a null feature, so getAslGenerationProvider returns null and the parent
		// implementation always handles this overload.
		return createAslFunctions(task, program, predecessorFunction, containerPathPrefix, dataModel, noDataOnDataIn, null);
	}
	
	@Override
	public AslFunction createAslFunctions(final ExecutionTask task, final AslProgram program, final AslFunction predecessorFunction,
			final String containerPathPrefix, final DataModel dataModel, final boolean noDataOnDataIn, final Feature feature) throws PaswException {
		// Adds a fresh diagnostic list that the caller never sees.
		return createAslFunctions(task, program, predecessorFunction, containerPathPrefix, dataModel, noDataOnDataIn, feature, new ArrayList<Diagnostic>());
	}
	
	@Override
	public AslFunction createAslFunctions(final ExecutionTask task, final AslProgram program, final AslFunction predecessorFunction,
			final String containerPathPrefix, final DataModel dataModel, final boolean noDataOnDataIn, final Feature feature, final List<Diagnostic> diagnosticList) throws PaswException {
		final AslGenerationProvider aslGenerationProvider = getAslGenerationProvider(feature);
		if (aslGenerationProvider == null)
			return super.createAslFunctions(task, program, predecessorFunction, containerPathPrefix, dataModel, noDataOnDataIn, feature, diagnosticList);

		// The provider receives a list with zero or one predecessor: empty when
		// predecessorFunction is null, otherwise just that function.
		final List<AslFunction> predecessors = new ArrayList<AslFunction>();
		if (predecessorFunction != null)
			predecessors.add(predecessorFunction);
		// Passes the context built by the most recent upload call for this instance.
		return aslGenerationProvider.generateAsl(program, predecessors, context, diagnosticList);
	}

	@Override
	public boolean downloadOutputContainers(final RemoteClient remoteClient, final ExecutionTask task, final String destinationFolder,
			final List<Feature> generatedFeatures) throws AslGeneratorException {
		// An empty override model name is the default.
		return downloadOutputContainers(remoteClient, task, destinationFolder, generatedFeatures, "");
	}
	
	@Override
	public boolean downloadOutputContainers(final RemoteClient remoteClient, final ExecutionTask task, final String destinationFolder,
			final List<Feature> generatedFeatures, final String overrideModelName) throws AslGeneratorException {
		// Supplies a fresh, discarded diagnostic list.
		return downloadOutputContainers(remoteClient, task, destinationFolder, generatedFeatures, overrideModelName, new ArrayList<Diagnostic>());
	}

	@Override
	public boolean downloadOutputContainers(final RemoteClient remoteClient, final ExecutionTask task, final String destinationFolder,
			final List<Feature> generatedFeatures, final String overrideModelName, final List<Diagnostic> diagnosticList) throws AslGeneratorException {
		// An empty feature list returns false before any provider lookup or parent call.
		if (generatedFeatures.size() == 0)
			return false;
		// The last feature alone decides the route. For a list [A, B, C], C is checked for a
		// provider.
		final Feature feature = generatedFeatures.get(generatedFeatures.size() - 1);
		final AslGenerationProvider aslGenerationProvider = getAslGenerationProvider(feature);
		if (aslGenerationProvider == null)
			return super.downloadOutputContainers(remoteClient, task, destinationFolder, generatedFeatures, overrideModelName, diagnosticList);

		// Every feature except the last is recorded in the context. For [A, B, C], indices 0 and 1
		// (A and B) are added, and C is not.
		for (int i = 0; i < generatedFeatures.size() - 1 ; i ++) {
			context.addGeneratedFeature(generatedFeatures.get(i));
		}
		// The remote variant keeps the transporter set during upload. It does not build a new one
		// here.
		aslGenerationProvider.postAslExecution(context, diagnosticList);
		return true;
	}

	@Override
	public boolean downloadOutputContainers(final List<ContainerTransport> containerTransporters, final ExecutionTask task, final String destinationFolder,
			final List<Feature> generatedFeatures, final String overrideModelName, final List<Diagnostic> diagnosticList) throws AslGeneratorException {
		if (generatedFeatures.size() == 0)
			return false;
		final Feature feature = generatedFeatures.get(generatedFeatures.size() - 1);
		final AslGenerationProvider aslGenerationProvider = getAslGenerationProvider(feature);
		if (aslGenerationProvider == null)
			return super.downloadOutputContainers(containerTransporters, task, destinationFolder, generatedFeatures, overrideModelName, diagnosticList);

		// The embedded variant replaces the context's transporter with one built from these
		// transports before postAslExecution runs. The upload-time transporter is not used for
		// output.
		final ContainerTransporterEmbedded containerTransporter =
				new ContainerTransporterEmbedded(containerTransporters, new ASPathAbsolute(destinationFolder).getProjectPath());
		context.setContainerTransporter(containerTransporter);
		for (int i = 0; i < generatedFeatures.size() - 1 ; i ++) {
			context.addGeneratedFeature(generatedFeatures.get(i));
		}
		aslGenerationProvider.postAslExecution(context, diagnosticList);
		return true;
	}

	@Override
	public void configureProjectLocking(final AEProjectLockingService projectLocking) {
		// Before any provider-path upload there is no context, so only the parent receives the
		// service.
		if(context != null){
			context.setProjectLocking(projectLocking);
		}
		// The parent always stores the service as well, and configureContext reads it back for
		// contexts created later.
		super.configureProjectLocking(projectLocking);
		
	}

	@Override
	public void configureFileTransport(FileTransportService fileTransport) {
		// Stored for future contexts, and pushed into the current one if it exists, so both stay
		// on the same service.
		this.fileTransport = fileTransport;
		if (context != null)
			context.setFileTransportService(fileTransport);
	}

}
