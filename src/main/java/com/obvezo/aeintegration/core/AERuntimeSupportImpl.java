/*
 * Runs extension features on a remote analytic server by uploading a task's input containers,
 * generating its ASL function through AslGenerator, and downloading the output containers back
 * onto features. Most upload and download entry points come as a remote-client overload and an
 * embedded-transport overload, which wrap their arguments in ContainerTransporterRemote or
 * ContainerTransporterEmbedded and pass them to one core method. Uploads fill the inputContainers
 * and outputContainers maps, which createAslFunctions then hands to the generator.
 * createAslFunctions also sets splitUtils when the generator reports split grouping fields, and
 * the download step branches on that. So one instance is expected to see upload, then
 * createAslFunctions, then download. A separate path promotes a stored split model into the
 * project storage location after checking project participation and the source folder.
 */
package com.obvezo.aeintegration.core;

import com.ibm.json.java.JSONObject;
import com.obvezo.aeintegration.framework.AEProjectLockingService;
import com.obvezo.aeintegration.framework.AERuntimeSupport;
import com.obvezo.aeintegration.framework.ASPathAbsolute;
import com.obvezo.aeintegration.framework.ASPathRelative;
import com.obvezo.aeintegration.framework.ContainerDownload;
import com.obvezo.aeintegration.framework.ContainerTransport;
import com.obvezo.aeintegration.framework.ContainerType;
import com.obvezo.aeintegration.framework.FileTransportService;
import com.obvezo.core.application.callback.GetAttributeCallbackRequest;
import com.obvezo.core.application.callback.GetAttributeCallbackResponse;
import com.obvezo.core.extension.feature.DiagnosticImpl;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.core.extension.runtime.ExecutionXML;
import com.obvezo.core.extension.runtime.RuntimeSupportImpl;
import com.obvezo.core.util.Logger;
import com.obvezo.framework.common.PaswException;
import com.obvezo.framework.common.container.Container;
import com.obvezo.framework.common.core.Diagnostic;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.extension.runtime.ContainerReference;
import com.obvezo.framework.common.extension.runtime.ExecutionTask;
import com.obvezo.framework.common.session.Session;
import com.obvezo.resource.CFResUtil;
import com.spss.ae.aslhelpers.AslFunction;
import com.spss.ae.aslhelpers.AslProgram;
import com.spss.ae.client.meta.PrincipalType;
import com.spss.ae.client.meta.ProjectInfo;
import com.spss.ae.client.meta.ProjectWithPrincipal;
import com.spss.ae.client.remote.ApiContext;
import com.spss.ae.client.remote.RemoteClient;
import com.spss.analyticframework.api.container.MetaData;
import com.spss.utilities.functional.Tuple2;
import com.spss.utilities.path.Path;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * Holds state across one upload, generate and download cycle, so the same instance must serve all
 * three steps of a task.
 */
public class AERuntimeSupportImpl extends RuntimeSupportImpl implements AERuntimeSupport {


    /**
     * Logs under the interface class rather than this implementation class.
     */
    private static final Logger log = Logger.getLogger(AERuntimeSupport.class);

    /**
     * Non-null only after createAslFunctions found split grouping fields; downloadOutputContainers
     * uses it to choose the split download path.
     */
    private SplitModelUtils splitUtils = null;
    /**
     * Set by the model-rebuild upload and never set back to false in this class, so every later
     * createAslFunctions call on this instance blanks the feature's model path property.
     */
    private boolean modelBuild = false;

    /**
     * Set by configureProjectLocking and used only when passed on to the split-model download.
     */
    private AEProjectLockingService lockService = null;

    /**
     * Captured by createAslFunctions so the later split download sees the same data model the
     * function was generated for.
     */
    DataModel inputDataModel = null;
    /**
     * Maps each input reference ID to its uploaded path; entries are overwritten by ID and are not
     * cleared between calls.
     */
    Map<String, String> inputContainers = new HashMap<String, String>();
    /**
     * Maps a container name to the uploaded path of an existing split model that is to be updated;
     * passed to the generator and to the split download.
     */
    Map<String, String> outputContainers = new HashMap<String, String>();

    /**
     * Feature property that stores the serialized JSON snapshot of the data model used by the
     * previous split build, so a later update can check compatibility.
     */
    private final String ANALYTIC_SERVER_LAST_DM_PROPERTY = "analytic_server_last_dm";

    public AERuntimeSupportImpl() {

    }

    @Override
    public void configureFileTransport(FileTransportService service) {



    }


    /**
     * Remote overload: the destination folder becomes an absolute server path for a remote
     * transporter.
     */
    @Override
    public void uploadInputContainersForModelRebuild(RemoteClient aeClient, ExecutionTask task, Feature feature, String destinationFolder, DataModel inputDataModel, List<com.obvezo.framework.common.core.Diagnostic> diagnostics) throws AslGeneratorException {

        ContainerTransporterRemote containerTransporter = new ContainerTransporterRemote(aeClient, new ASPathAbsolute(destinationFolder));
        uploadInputContainersForModelRebuild(containerTransporter, task, feature, inputDataModel, diagnostics);
    }

    /**
     * Embedded overload: the same rebuild checks, but containers move through the supplied
     * transports instead of a remote client.
     */
    @Override
    public void uploadInputContainersForModelRebuild(List<ContainerTransport> transports, ExecutionTask task, Feature feature, String destinationFolder, DataModel inputDataModel, List<com.obvezo.framework.common.core.Diagnostic> diagnostics) throws AslGeneratorException {


        ContainerTransporterEmbedded containerTransporter = new ContainerTransporterEmbedded(transports, new ASPathAbsolute(destinationFolder));
        uploadInputContainersForModelRebuild(containerTransporter, task, feature, inputDataModel, diagnostics);

    }

    /**
     * Decides whether a split model can be updated and, only if every check passes, uploads the
     * existing compound model containers. Each failed check adds a WARN diagnostic and returns
     * early, which leaves the build as a new model. Example: an update request with no split-role
     * field warns and stops; a split build that is not an update saves the data model snapshot and
     * stops.
     */
    private void uploadInputContainersForModelRebuild(ContainerTransporter transport, ExecutionTask task, Feature feature, DataModel inputDataModel, List<com.obvezo.framework.common.core.Diagnostic> diagnostics) throws AslGeneratorException {

        // Marks that a rebuild upload happened, so createAslFunctions will blank the stored model
        // path.
        this.modelBuild = true;

        //find bool flag for Split by check data model information
        boolean splitFlag = false;
        // Any single field with the split role makes this a split build; the loop does not stop at
        // the first match.
        int numinputfields = inputDataModel.getFieldCount();
        for (int i = 0; i < numinputfields; i++) {
            String mName = inputDataModel.getFieldName(i);
            RoleType fRole = inputDataModel.getField(mName).getFieldRole();
            if (fRole == RoleType.split) {
                splitFlag = true;
            }
        }

        //find input fields and build bool
        boolean updateFlag = false;
        Set<String> targetFields = new HashSet<>();
        Set<String> inputFields = new HashSet<>();

        // Only three extension IDs are recognised; for any other ID the update flag stays false
        // and both field sets stay empty.
        String extensionID = feature.getExtensionID();
        if (extensionID.equals("spss.neuralnet-extension")) {
            updateFlag = true;

            // A missing task type property makes toString throw NullPointerException; update is
            // requested only when the value is exactly updateExistingModel.
            String taskTypeID = feature.getProperty("neuralnet.TaskType").toString();
            if (!taskTypeID.equals("updateExistingModel")) updateFlag = false;

            // The property is cast unchecked and must hold a list of strings; a null list would
            // fail in the loop.
            List<String> targets = (List<String>) feature.getProperty("neuralnet.TargetField");
            for (String target : targets) targetFields.add(target);

            List<String> inputs = (List<String>) feature.getProperty("neuralnet.InputFieldList");
            for (String input : inputs) inputFields.add(input);

        }
        if (extensionID.equals("spss.alm-extension")) {

            updateFlag = true;
            // This extension reads its update choice from objective_choose and has a single target
            // field rather than a list.
            String updateChoiceID = feature.getProperty("objective_choose").toString();
            if (!updateChoiceID.equals("updateExistingModel")) updateFlag = false;
            String target = feature.getProperty("linreg.TargetField").toString();
            targetFields.add(target);
            List<String> inputs = (List<String>) feature.getProperty("linreg.InputFieldList");
            for (String input : inputs) inputFields.add(input);
        }
        if (extensionID.equals("spss.tree-extension")) {
            updateFlag = true;

            // Same rule as the linear model branch, with tree-prefixed property names.
            String updateChoiceID = feature.getProperty("objective_choose").toString();
            if (!updateChoiceID.equals("updateExistingModel")) updateFlag = false;
            String target = feature.getProperty("tree.TargetField").toString();
            targetFields.add(target);
            List<String> inputs = (List<String>) feature.getProperty("tree.InputFieldList");
            for (String input : inputs) inputFields.add(input);

        }


        //an update needs a split model
        if (updateFlag && !splitFlag) {
            // An update without split fields cannot reuse a split model, so it is downgraded to a
            // single-model build.
            String infmessage = CFResUtil.formatResString("SPLIT_MODEL_UPDATE_NOT_SPLIT_MODEL", "");
            com.obvezo.framework.common.core.Diagnostic warning = new DiagnosticImpl(com.obvezo.framework.common.core.Diagnostic.Severity.WARN, infmessage);
            diagnostics.add(warning);
            return; //cancel update split model -> build single model
        }
        if (!splitFlag) return; //build single model

        //make input datamodel json
        JSONObject inputJson = SplitModelUtils.createSaveDataModel(inputDataModel, targetFields, inputFields);
        //get last datamodel json
        String lastDMString = (String) feature.getProperty(ANALYTIC_SERVER_LAST_DM_PROPERTY);
        // Starts as an empty object, so with no recorded previous model the comparison below is
        // made against an empty snapshot.
        JSONObject lastDMJson = new JSONObject();
        if (lastDMString != null && !lastDMString.equals("")) {
            try {
                // If the stored snapshot cannot be parsed the method returns before saving the new
                // one, so the old property value stays in place.
                lastDMJson = JSONObject.parse(lastDMString);
            } catch (Exception e) {
                String infmessage = CFResUtil.formatResString("SPLIT_MODEL_UPDATE_INTERNAL_ERROR", "");
                com.obvezo.framework.common.core.Diagnostic warning = new DiagnosticImpl(com.obvezo.framework.common.core.Diagnostic.Severity.WARN, infmessage);
                diagnostics.add(warning);
                return; // cancel update - internal error
            }
        }
        //save this datamodel information to feature
        try {
            // Saved before the update checks, so even an update rejected further down replaces the
            // stored snapshot with the current one.
            feature.setProperty(ANALYTIC_SERVER_LAST_DM_PROPERTY, inputJson.serialize());
        } catch (IOException e) {
            String infmessage = CFResUtil.formatResString("SPLIT_MODEL_UPDATE_INTERNAL_ERROR", "");
            com.obvezo.framework.common.core.Diagnostic warning = new DiagnosticImpl(com.obvezo.framework.common.core.Diagnostic.Severity.WARN, infmessage);
            diagnostics.add(warning);
            return; // cancel update - internal error
        }

        // A split build that is not an update needs nothing uploaded; the new snapshot is already
        // stored.
        if (!updateFlag) return; //build new model


        //get last pmml
        Container pmmlcon = feature.getContainer("PMML");
        //does it exist?
        if (pmmlcon == null) { //no model
            //give warning and cancel update
            String infmessage = CFResUtil.formatResString("SPLIT_MODEL_UPDATE_NO_EXISTING_MODEL", "");
            com.obvezo.framework.common.core.Diagnostic warning = new DiagnosticImpl(com.obvezo.framework.common.core.Diagnostic.Severity.WARN, infmessage);
            diagnostics.add(warning);
            return; //cancel update split model -> build single model
        }
        //check if input dm compatible with the last data model
        if (!SplitModelUtils.compareDataModels(lastDMJson, inputJson)) {
            String infmessage = CFResUtil.formatResString("SPLIT_MODEL_UPDATE_INCOMPATIBLE_DATA_MODEL", "");
            com.obvezo.framework.common.core.Diagnostic warning = new DiagnosticImpl(com.obvezo.framework.common.core.Diagnostic.Severity.WARN, infmessage);
            diagnostics.add(warning);
            return; //cancel update split model -> build single model
        }
        //if last model is a .con
        if (feature.getProperty(SplitModelUtils.AS_MODEL_PATH_PROPERTY).toString().endsWith(".con")) {
            //give warning
            String infmessage = CFResUtil.formatResString("SPLIT_MODEL_UPDATE_INCOMPATIBLE_EXISTING_MODEL", "");
            com.obvezo.framework.common.core.Diagnostic warning = new DiagnosticImpl(com.obvezo.framework.common.core.Diagnostic.Severity.WARN, infmessage);
            diagnostics.add(warning);
            return; //cancel update split model -> build single model
        }


        //upload compound containers with existing models
        Iterator<String> btn = feature.containerNames();
        // Only compound containers are uploaded; a null upload result is skipped without a
        // diagnostic.
        while (btn.hasNext()) {

            String btid = btn.next();
            Container con = feature.getContainer(btid);
            if (con != null && con.isCompoundContainer()) {
                String upstat = SplitModelUtils.uploadInputSplitContainer(transport, task, feature, btid, con);
                if (upstat != null) {
                    // The first segment of the returned path is dropped before it is recorded for
                    // the generator.
                    String abID = new Path(upstat).dropFirst().asString();
                    outputContainers.put(btid, abID);
                }
            }

        }

    }


    @Override
    public boolean uploadInputContainers(RemoteClient aeClient, ExecutionTask task, Feature feature, String destinationFolder) throws AslGeneratorException {
        // Diagnostics from this overload go into a throwaway list and are not seen by the caller.
        return uploadInputContainers(aeClient, task, feature, destinationFolder, new ArrayList<com.obvezo.framework.common.core.Diagnostic>());
    }

    @Override
    public boolean uploadInputContainers(RemoteClient aeClient, ExecutionTask task, Feature feature, String destinationFolder, List<com.obvezo.framework.common.core.Diagnostic> diagnostics) throws AslGeneratorException {
        // Remote overload: wraps the client and destination folder in a remote transporter.
        ContainerTransporterRemote containerTransporterAE = new ContainerTransporterRemote(aeClient, new ASPathAbsolute(destinationFolder));
        return uploadInputContainers(containerTransporterAE, task, feature, diagnostics);
    }

    @Override
    public boolean uploadInputContainers(List<ContainerTransport> containerTransports, ExecutionTask task, Feature feature, String destinationFolder, List<com.obvezo.framework.common.core.Diagnostic> diagnostics) throws AslGeneratorException {
        // Embedded overload: wraps the supplied transports and destination folder in an embedded
        // transporter.
        ContainerTransporterEmbedded containerTransporterEmbedded = new ContainerTransporterEmbedded(containerTransports, new ASPathAbsolute(destinationFolder));
        return uploadInputContainers(containerTransporterEmbedded, task, feature, diagnostics);
    }

    /**
     * Uploads every input container of the task and records where each landed. A reference whose
     * source container is absent on the feature is skipped; the first failed upload returns false
     * at once, leaving entries recorded earlier in inputContainers.
     */
    private boolean uploadInputContainers(ContainerTransporter containerTransporter, ExecutionTask task, Feature feature, List<com.obvezo.framework.common.core.Diagnostic> diagnostics) throws AslGeneratorException {

        String inputContainerPath;
        Container sourceContainer;


        //upload final containers
        for (ContainerReference container : task.getInputContainers()) {
            sourceContainer = feature.getContainer(container.getSourceContainer());
            if (sourceContainer == null) continue;

            // Compound containers go through the split-model upload; plain ones are zipped and
            // uploaded as a single file.
            if (sourceContainer.isCompoundContainer()) {
                inputContainerPath = SplitModelUtils.uploadInputSplitContainer(containerTransporter, task, feature, container.getReferenceID(), sourceContainer);
            } else {
                ASPathAbsolute uploadedPath = uploadInputContainer(containerTransporter, task, feature, container, sourceContainer);
                inputContainerPath = uploadedPath == null ? null : uploadedPath.asString();
            }
            if (inputContainerPath == null) return false;

            // file: URIs are stored unchanged, while server paths lose their first segment via
            // dropFirst.
            if(!inputContainerPath.startsWith("file:")) {
                inputContainerPath = (new Path(inputContainerPath)).dropFirst().asString();
            }

            inputContainers.put(container.getReferenceID(), inputContainerPath);
        }


        // Also reached when the task has no input containers.
        return true;
    }


    /**
     * Uploads one container as a Zip named after the reference ID with an _in.con suffix, for
     * example "data" becomes data_in.con, with metadata name set to the container ID. An upload
     * exception becomes null, which the caller reports as false.
     */
    private ASPathAbsolute uploadInputContainer(ContainerTransporter containerTransporter, ExecutionTask task, Feature feature, com.obvezo.framework.common.extension.runtime.ContainerReference containerRef, com.obvezo.framework.common.container.Container container) {
        ASPathAbsolute retVal;
        MetaData md = new MetaData(new Tuple2<String, String>("name", containerRef.getID()));
        ASPathRelative aspathRel = new ASPathRelative(containerRef.getReferenceID() + "_in.con");

        try {
            retVal = ContainerUtils.uploadContainer(containerTransporter, container, aspathRel, md, ContainerType.Zip);
        } catch (AslGeneratorException e) {
            return null;
        }
        return retVal;
    }


    @Override
    public AslFunction createAslFunctions(ExecutionTask task, AslProgram program, AslFunction function, String containerPathPrefix, DataModel inputDataModel, boolean bigDataCapable) throws PaswException {
        // Overload without a feature; a null feature means no split storage locations are loaded.
        return createAslFunctions(task, program, function, containerPathPrefix, inputDataModel, bigDataCapable, null);


    }


    @Override
    public AslFunction createAslFunctions(com.obvezo.framework.common.extension.runtime.ExecutionTask task, com.spss.ae.aslhelpers.AslProgram program, AslFunction function, String containerPathPrefix, DataModel inputDataModel, boolean bigDataCapable, com.obvezo.framework.common.extension.Feature feature) throws com.obvezo.framework.common.PaswException {
        // Overload whose diagnostics go into a discarded list, so a multiple-target error shows
        // only as a null return.
        return createAslFunctions(task, program, function, containerPathPrefix, inputDataModel, bigDataCapable, feature, new ArrayList<com.obvezo.framework.common.core.Diagnostic>());
    }

    /**
     * Builds the ASL function from the execution task, using the container paths gathered by
     * earlier uploads. Returns null with an ERROR diagnostic when the generator rejects multiple
     * targets; the caller must check for null.
     */
    @Override
    public AslFunction createAslFunctions(com.obvezo.framework.common.extension.runtime.ExecutionTask task, com.spss.ae.aslhelpers.AslProgram program, AslFunction function, String containerPathPrefix, DataModel inputDataModel, boolean bigDataCapable, com.obvezo.framework.common.extension.Feature feature, List<com.obvezo.framework.common.core.Diagnostic> diagnostics) throws com.obvezo.framework.common.PaswException {

        // The rebuild upload has run, so the stored model path is blanked before generating; this
        // dereferences feature, which must then be non-null.
        if (this.modelBuild)
            resetModelBuilder(feature);


        // clear old split variables
        splitUtils = null;

        this.inputDataModel = inputDataModel;


        // create the generator
        AslGenerator generator = new AslGenerator(feature, task, program, function, containerPathPrefix, inputDataModel, inputContainers, outputContainers);
        generator.setAllowBigDataCapable(bigDataCapable);

        // The execution XML is fetched here only to be written to the trace log.
        Element exeXMLElement = getExecutionXML(task);
        log.trace("Execution XML:[" + ExecutionXML.writeXMLString(ExecutionXML.getInstance(), exeXMLElement) + "]");

        AslFunction aslFunction = null;
        try {
            aslFunction = generator.createAslFunctions();
        } catch (AslGeneratorMultipleTargetsNotSupportedException mtex) {
            diagnostics.add(new com.obvezo.framework.common.core.Diagnostic() {
                @Override
                public Severity getSeverity() {
                    return Severity.ERROR;
                }

                @Override
                public String getLocalizedMessage() {
                    return CFResUtil.getString("AS_MULTIPLE_TARGET_MODEL_BUILD_NOT_SUPPORTED");
                }
            });
            return null;
        }


        // Split grouping fields switch the later download onto the split path.
        if (generator.getSplitGroupingFields().size() > 0) {
            List<String> splitfields = generator.getSplitGroupingFields();
            //splitfield storage
            List splitstorage = new ArrayList();
            // Storage types are collected in the same order as the field names; a field missing
            // from the input data model aborts with AslGeneratorException and leaves splitUtils
            // null.
            for (String field : splitfields) {
                if (inputDataModel.containsField(field)) {
                    splitstorage.add(inputDataModel.getField(field).getFieldStorage());
                } else {
                    String message = "cannot find details in input data model for split input field: " + field;
                    log.trace(message);
                    throw new AslGeneratorException(message);
                }
            }

            splitUtils = new SplitModelUtils(splitfields, splitstorage);
            // Without a feature no storage locations are loaded into the split helper.
            if (feature != null) {
                splitUtils.loadStorageLocations(feature, feature.getSession());
            }

        }

        return aslFunction;
    }


    /**
     * Gather the output containers back to the result branch of this extension node
     */
    @Override
    public boolean downloadOutputContainers(RemoteClient aeClient, ExecutionTask task, String destinationFolder, List<Feature> featureList) throws AslGeneratorException {
        // An empty string is passed when no override model name is given.
        return downloadOutputContainers(aeClient, task, destinationFolder, featureList, "");
    }

    @Override
    public boolean downloadOutputContainers(RemoteClient aeClient, ExecutionTask task, String destinationFolder, List<Feature> featureList, String overrideModelName) throws AslGeneratorException {
        // Diagnostics from this overload go into a discarded list.
        return downloadOutputContainers(aeClient, task, destinationFolder, featureList, overrideModelName, new ArrayList<com.obvezo.framework.common.core.Diagnostic>());
    }

    @Override
    public boolean downloadOutputContainers(RemoteClient aeClient, ExecutionTask task, String destinationFolder, List<Feature> featureList, String overrideModelName, List<com.obvezo.framework.common.core.Diagnostic> diagnostics) throws AslGeneratorException {
        // Remote overload; only this kind of transporter can serve the split-model download.
        ContainerTransporterRemote containerTransporter = new ContainerTransporterRemote(aeClient, new ASPathAbsolute(destinationFolder));
        return downloadOutputContainers(containerTransporter, task, featureList, overrideModelName, diagnostics);
    }

    @Override
    public boolean downloadOutputContainers(List<ContainerTransport> containerTransports, ExecutionTask task, String destinationFolder, List<Feature> featureList, String overrideModelName, List<com.obvezo.framework.common.core.Diagnostic> diagnostics) throws AslGeneratorException {
        // Embedded overload; with split settings active the core method returns false for it.
        ContainerTransporterEmbedded containerTransporter = new ContainerTransporterEmbedded(containerTransports, new ASPathAbsolute(destinationFolder));
        return downloadOutputContainers(containerTransporter, task, featureList, overrideModelName, diagnostics);
    }


    /**
     * Fetches results after the ASL function ran. With split settings the whole download is
     * delegated to SplitModelUtils using the remote client and folder taken from the transporter.
     * Otherwise every output container of the task is fetched for every feature, and the call
     * fails only if there was at least one attempt and none succeeded. Example: 2 features and 3
     * containers give 6 attempts; 1 success returns true, 0 returns false; an empty feature list
     * returns true.
     */
    public boolean downloadOutputContainers(ContainerTransporter containerTransporter, ExecutionTask task, List<Feature> featureList, String overrideModelName, List<com.obvezo.framework.common.core.Diagnostic> diagnostics) throws AslGeneratorException {

        if (splitUtils != null) {

            //check for the correct transfer backend
            if (!(containerTransporter instanceof ContainerTransporterRemote)) {
                return false;
            }
            ContainerTransporterRemote containerTransporterRemote = (ContainerTransporterRemote) containerTransporter;
            RemoteClient aeClient = containerTransporterRemote.getRemoteClient();
            String destinationFolder = containerTransporterRemote.getDestinationFolder();

            return splitUtils.downloadOutputSplitContainers(aeClient, inputDataModel, task, featureList, destinationFolder, overrideModelName, outputContainers, lockService, this);
        } else {
            int outCount = 0;
            int outTotal = 0;
            for (Feature feature : featureList) {
                for (ContainerReference container : task.getOutputContainers()) {
                    String containerName = container.getReferenceID();
                    outTotal++;
                    // Each output is expected on the server as the reference ID plus .con.
                    if (downloadOutputContainer(containerTransporter, task, feature, new ASPathRelative(containerName + ".con"), container)) {
                        outCount++;
                    }
                }
            }
            //failure if none of the output containers were downloaded
            if (outTotal != 0 && outCount <= 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Downloads one container and attaches it to the feature under the reference's target
     * container name; a failed download returns false and leaves the feature unchanged.
     */
    public boolean downloadOutputContainer(ContainerTransporter containerTransporter, ExecutionTask task, Feature feature, ASPathRelative inputPath, com.obvezo.framework.common.extension.runtime.ContainerReference containerRef) {
        String outputContainerName = containerRef.getTargetContainer();
        ContainerDownload downloadedContainer = ContainerUtils.downloadContainer(containerTransporter, inputPath, false);
        if (downloadedContainer == null) {
            return false;
        }
        // set the output container onto the Feature result
        feature.setContainer(outputContainerName, downloadedContainer.getDownloadedContainer());
        return true;
    }


    /**
     * Uses the feature's own session for the connection lookup.
     */
    public String promoteASModel(String promotedLocation, Feature feature, StringBuffer errorBuffer) {
        return promoteASModel(promotedLocation, feature, feature.getSession(), errorBuffer);
    }

    /**
     * Runs without a feature and with a local error buffer, so failure messages are not returned
     * to the caller.
     */
    public String promoteASModel(String promotedLocation, Session session) {
        return promoteASModel(promotedLocation, null, session, new StringBuffer(""));
    }

    /**
     * Copies a stored model into the promoted storage location and returns the result of
     * moveOrCopySplitModel, or null. Null comes with a message in errorBuffer for an invalid
     * project, missing participation, an empty or unreadable source folder, or any exception; it
     * comes with no message when the source already sits in the target folder or the connection
     * callback is not handled.
     */
    private String promoteASModel(String promotedLocation, Feature feature, Session session, StringBuffer errorBuffer) {
        try {
            //look up connection
            GetAttributeCallbackRequest connReq = new GetAttributeCallbackRequest("session.ASConnection", feature);
            GetAttributeCallbackResponse connRes = new GetAttributeCallbackResponse();
            if (session.handleCallback(connReq, connRes)) {
                // read the connection settings
                Map<?, ?> connParameters = (Map<?, ?>) connRes.getAtrribute();

                //build login for remote
                String server_url = connParameters.get("server_url").toString();
                String server_port = connParameters.get("server_port").toString();
                String consumer = connParameters.get("consumer").toString();
                String username = connParameters.get("user_name").toString();
                String password = connParameters.get("password").toString();

                // Login properties for the remote client, including the plain-text password from
                // the connection settings.
                Properties prop = new Properties();
                prop.put("server", server_url);
                prop.put("port", server_port);
                prop.put("consumer", consumer);
                prop.put("user.name", username);
                prop.put("password", password);

                ApiContext context = new ApiContext(prop, Locale.getDefault());
                RemoteClient aeClient = new RemoteClient(context);

                // Login must succeed before any project or file API call below.
                aeClient.login();

                // Created with empty field lists only to read the configured storage locations.
                SplitModelUtils util = new SplitModelUtils(new ArrayList<>(), new ArrayList<>());
                util.loadStorageLocations(feature, session);
                String projectLocation = util.getPromotedStorageLocation();
                ProjectInfo projectInfo = null;

                if (projectLocation != null && !projectLocation.equals("")) {
                    Path path = new Path(projectLocation);
                    // The first segment of the promoted storage location is taken as the project
                    // name.
                    String projectName = path.getPart(0);
                    // A failed lookup leaves projectInfo null, which is reported as an invalid
                    // location below.
                    try {
                        projectInfo = aeClient.getProjectApi().getProject(projectName);
                    } catch (Exception e) {
                        //fail silently
                    }
                }
                if (projectLocation == null || projectLocation.equals("") || projectInfo == null) {
                    String rstring = CFResUtil.getString("SPLIT_MODEL_PROMOTION_INVALID_ERROR");
                    if (rstring != null) errorBuffer.append(rstring);
                    return null;
                }


                //check that the user is a participant of the project
                boolean ownership = false;
                // Only entries where the user is a PARTICIPANT count, matched by project name.
                Collection<ProjectWithPrincipal> projects = aeClient.getProjectApi().getProjects();


                for (ProjectWithPrincipal pwp : projects) {
                    if (pwp.getPrincipalType() == PrincipalType.PARTICIPANT) {
                        if (pwp.getProjectInfo().getName().equals(projectInfo.getName())) {
                            ownership = true;
                            break;
                        }
                    }
                }

                if (!ownership) {
                    String rstring = CFResUtil.getString("SPLIT_MODEL_PROMOTION_PERMISSIONS_ERROR");
                    if (rstring != null) errorBuffer.append(rstring);
                    return null;
                }


                //check that the model folder exists and is not empty
                int fileCount = 0;
                // A failed folder listing counts as zero files and is reported as a missing model.
                try {
                    fileCount = aeClient.getFileApi().getFolderContent(new Path(promotedLocation)).size();
                } catch (Exception e) {
                    //fail silently
                }
                if (fileCount == 0) {
                    String rstring = CFResUtil.getString("SPLIT_MODEL_PROMOTION_MISSING_ERROR");
                    if (rstring != null) errorBuffer.append(rstring);
                    return null;
                }


                //cancel or copy the model appropriately
                Path targetPMML;
                Path targetXML;

                String targetModelName;
                Path srcPath = new Path(promotedLocation);

                // A .con path names a file inside the model folder, so the folder segment above it
                // becomes the model name; a folder path uses its own last segment.
                if (promotedLocation.endsWith(".con")) {
                    targetModelName = srcPath.dropLast().lastPart();
                } else {
                    targetModelName = srcPath.lastPart();
                }


                if (promotedLocation.endsWith(".con")) {
                    //if destination folder is the same as the source folder
                    if (srcPath.dropLast().dropLast().asAbsolute().asString().equals(util.getPromotedStorageLocation())) {
                        //cancel
                        return null;
                    } else {
                        //copy and rename
                        return SplitModelUtils.moveOrCopySplitModel(aeClient, srcPath, null, util.getPromotedStorageLocation(), targetModelName, false, null);
                    }
                } else {

                    //if destination folder is the same as the source folder
                    if (srcPath.dropLast().asAbsolute().asString().equals(util.getPromotedStorageLocation())) {
                        //cancel
                        return null;
                    } else {
                        //copy the PMML and StatXML containers to path
                        targetPMML = srcPath.appendPart(SplitModelUtils.PMML_CONTAINER_NAME);
                        targetXML = srcPath.appendPart(SplitModelUtils.STATXML_CONTAINER_NAME);
                        return SplitModelUtils.moveOrCopySplitModel(aeClient, targetPMML, targetXML, util.getPromotedStorageLocation(), targetModelName, false, null);
                    }
                }


            }

        } catch (Exception e) {
            // Any exception, including a login failure or a missing connection setting, is
            // reported as an internal error.
            String rstring = CFResUtil.getString("SPLIT_MODEL_PROMOTION_INTERNAL_ERROR");
            if (rstring != null) errorBuffer.append(rstring);
            return null;
        }
        // Reached only when the session did not handle the connection callback; no message is
        // added.
        return null;
    }


    /**
     * True only for a FeatureImpl whose specification has a Boolean canGenerateASL property set to
     * true; a missing or non-Boolean value gives false.
     */
    @Override
    public boolean supportsAslGeneration(com.obvezo.framework.common.extension.Feature feature) {
        if (!(feature instanceof com.obvezo.core.extension.feature.FeatureImpl)) {
            return false;
        }
        FeatureImpl icfeature = (FeatureImpl) feature;

        Object canGenAslProp = icfeature.getFeatureDescriptor().getFeatureSpecification().getProperty("canGenerateASL");

        if (canGenAslProp == null || !(canGenAslProp instanceof Boolean)) {
            return false;
        }
        return (Boolean) canGenAslProp;
    }


    /**
     * Stores the service for the split download path; nothing else in this class uses it.
     */
    @Override
    public void configureProjectLocking(AEProjectLockingService projectLockingService) {
        this.lockService = projectLockingService;

    }

    public AEProjectLockingService getProjectLockingService() {
        return lockService;
    }


    /**
     * Blanks the model path only when the property already exists, so it is not created on
     * features that lack it.
     */
    public void resetModelBuilder(Feature feature) {
        if (feature.containsProperty(SplitModelUtils.AS_MODEL_PATH_PROPERTY)) {
            feature.setProperty(SplitModelUtils.AS_MODEL_PATH_PROPERTY, "");
        }
    }


}
