/*
 * Serves extensions as both their generation and execution context. Relative paths are resolved
 * against a project path taken from the temp folder, and containers and files move through a
 * ContainerTransporter, an optional FileTransportService, or a remote client when the transporter
 * is a ContainerTransporterRemote. Several download and query methods return null or -1 on
 * failure, while uploads and copies throw AslGeneratorException. copyContainer needs
 * setProjectLocking to have been called first. Generated features build up in one list that
 * callers read through getGeneratedFeatures.
 */
package com.obvezo.aeintegration.core;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.obvezo.aeintegration.framework.AEProjectLockingService;
import com.obvezo.aeintegration.framework.ASPathAbsolute;
import com.obvezo.aeintegration.framework.ASPathRelative;
import com.obvezo.aeintegration.framework.AslExecutionContext;
import com.obvezo.aeintegration.framework.AslGenerationContext;
import com.obvezo.aeintegration.framework.ContainerDownload;
import com.obvezo.aeintegration.framework.ContainerType;
import com.obvezo.aeintegration.framework.FileTransportService;
import com.obvezo.framework.common.container.Container;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.extension.Feature;
import com.spss.ae.client.ContainerApi;
import com.spss.ae.client.exception.ApiException;
import com.spss.ae.client.meta.FileContent;
import com.spss.ae.client.remote.RemoteClient;
import com.spss.analyticframework.api.container.MetaData;
import com.spss.utilities.path.Path;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The default implementation of the ASLGenerationContext Interface for use with IBM AE AF extensions.  
 *  
 */
public class AslGenerationExecutionContextImpl implements AslGenerationContext, AslExecutionContext {
	
	ASPathAbsolute tempFolder;
	ASPathAbsolute projectPath;
	ASPathRelative projectRelativePath;
	DataModel inputDataModel;
	/**
	 * When this is a ContainerTransporterRemote, its remote client handles object-store downloads,
	 * file reads, key counts and copies.
	 */
	ContainerTransporter ct = null;
	/**
	 * Stays null until setProjectLocking is called, and copyContainer dereferences it without a
	 * check.
	 */
	AEProjectLockingService lockService;
	String tempModelStorageLocation;
	String promotedModelStorageLocation;
	/**
	 * Holds -1 until setModelSizeThresholdMB is called; this class only stores and returns it.
	 */
	int modelSizeThresholdMB = -1;
	Feature feature;
	/**
	 * When non-null, this takes precedence in both downloadFile overloads.
	 */
	FileTransportService fileTransport = null;
	
	List<Feature> generatedFeatures;
	
	private static String AF_DEFAULT_KEY = "MAIN";

	/**
	 * Both projectPath and projectRelativePath are read from tempFolder, so tempFolder must not be
	 * null.
	 */
	public AslGenerationExecutionContextImpl(Feature feature, DataModel inputDataModel, ContainerTransporter ct, FileTransportService fts, ASPathAbsolute tempFolder) {
		
		generatedFeatures = new ArrayList<Feature>();
		
		this.feature = feature;
		this.projectPath = tempFolder.getProjectPath();
		this.projectRelativePath = tempFolder.getProjectRelativePath();
		this.inputDataModel = inputDataModel;
		this.tempFolder = tempFolder;
		this.ct = ct;
		fileTransport = fts;
	}

	protected void setContainerTransporter(ContainerTransporter ct) {
		this.ct = ct;
	}

	@Override
	public ContainerDownload downloadContainer(ASPathRelative path) {
		return downloadContainer(path, false);
	}
	
	@Override
	public ContainerDownload downloadContainer(ASPathRelative path, boolean forceKeySemantics) {
		ASPathAbsolute absPath = projectPath.append(path);
		ContainerType type = ContainerType.Zip;
		
		// If it is a remote activation, then the container may be either a zip file or a root directory (e.g. an object store container)
		// Determine which type we have and download it accordingly
		RemoteClient client = (ct instanceof ContainerTransporterRemote) ? ((ContainerTransporterRemote) ct).getRemoteClient() : null;
		// With no remote client the type stays Zip, and the download goes through ContainerUtils
		// with the transporter.
		if (client != null) {
			try {
				// If fetching file info fails with ApiException, the path is not a single file, so
				// it is treated as an object-store root directory.
				client.getFileApi().getFileInfo(new Path(absPath.asString()));
			} 
			catch (ApiException e) {
				type = ContainerType.ObjectStore;
			}
		}
		
		if (type == ContainerType.ObjectStore) {
			try {
				// The object-store download takes the absolute path, and any exception is turned
				// into a null result.
				return ContainerUtils.downloadObjectStoreContainer(client, absPath, this, false);
			}
			catch (Exception e) {
				return null;
			}
		}
		
		// The zip route passes the relative path, not absPath, to ContainerUtils.
		return ContainerUtils.downloadContainer(ct, path, forceKeySemantics);		
	}
	
	@Override
	public InputStream downloadFile(ASPathRelative path) {
		// The transport service receives the relative path string as given, without the project
		// path prepended.
		if (fileTransport != null)
			return fileTransport.downloadFile(path.asString());
		
		// Otherwise use the absolute path within the project to download the file
		return downloadFile(projectPath.append(path));
	}
	
	@Override
	public InputStream downloadFile(ASPathAbsolute absPath) {
		if (fileTransport != null)
			return fileTransport.downloadFile(absPath.asString());
		
		// Without a file transport or a remote client, this overload has no source and returns
		// null.
		RemoteClient remoteClient = (ct instanceof ContainerTransporterRemote) ? ((ContainerTransporterRemote) ct).getRemoteClient() : null;
		if (remoteClient != null) {
			try {
				Path path = new Path(absPath.asString());
				FileContent fc = remoteClient.getFileApi().getFileContent(path, null, null);
				// Missing content and ApiException both yield null, so callers cannot tell them
				// apart.
				if (fc == null)
					return null;
				return fc.getInputStream();
			} 
			catch (ApiException e) {
				return null;
			}
		}
		return null;
	}

	@Override
	public long getSplitKeyCount(ASPathRelative path) {
		try {
			RemoteClient remoteClient = (ct instanceof ContainerTransporterRemote) ? ((ContainerTransporterRemote) ct).getRemoteClient() : null;
			// -1 covers both a missing remote client and any failure of the count query.
			if (remoteClient == null)
				return -1;
			ContainerApi ca = remoteClient.getContainerApi();
			String s = projectPath.append(path).asString();
			return ca.getContainerKeyCount(new Path(s));
		}
		catch (Exception e) {
			return -1;
		}
	}
	
	@Override
	public List<Feature> getGeneratedFeatures() {
		// Returns the field itself, so additions through addGeneratedFeature and changes by
		// callers are shared.
		return generatedFeatures;
	}
	
	public void addGeneratedFeature(Feature feature) {
		generatedFeatures.add(feature);
	}

	
	@Override
	public void uploadContainer(Container container, ASPathRelative path) throws AslGeneratorException {
		uploadContainer(container, path, ContainerType.Zip);
	}

	@Override
	public void uploadContainer(Container container, ASPathRelative path, ContainerType type) throws AslGeneratorException {
		ASPathAbsolute absPath = projectPath.append(path);	
		// Split object-store upload happens only with a remote transporter; otherwise ObjectStore
		// is passed on to ContainerUtils.uploadContainer with empty MetaData.
		if (type == ContainerType.ObjectStore && ct instanceof ContainerTransporterRemote) {
			RemoteClient remoteClient = ((ContainerTransporterRemote) ct).getRemoteClient();
			ContainerUtils.uploadSplitContainer(remoteClient, absPath, container, false);
		}
		else 
			ContainerUtils.uploadContainer(ct, container, path, new MetaData(), type);	
	}

	@Override
	public ASPathRelative createTempRelativePath() {
		// A new random UUID segment is appended each call, so repeated calls give distinct paths
		// under the project-relative path.
		UUID uuid = UUID.randomUUID();
		return projectRelativePath.append(new ASPathRelative(uuid.toString()));
	}

	@Override
	public ASPathAbsolute createTempAbsolutePath() {
		UUID uuid = UUID.randomUUID();
		return tempFolder.append(new ASPathRelative(uuid.toString()));
	}

	@Override
	public ASPathRelative copyContainer(ASPathAbsolute sourcePath) throws AslGeneratorException {
		// The destination is a fresh temp relative path, and that relative path is what the method
		// returns.
		ASPathRelative relative = createTempRelativePath();
		ASPathAbsolute path = projectPath.append(relative);
		
		RemoteClient remoteClient = (ct instanceof ContainerTransporterRemote) ? ((ContainerTransporterRemote) ct).getRemoteClient() : null;
		if (remoteClient == null)
			throw new AslGeneratorException("Container copy requires a remote client");
		Path p = new Path(path.asString());
		// The lock is keyed by the first segment of the absolute destination path, taken as the
		// project name.
		String projectName = p.getPart(0);
		// The lock covers only the copy and is released in finally even when the copy throws; if
		// it cannot be obtained, AslGeneratorProjectLockingException is thrown instead.
		if (lockService.obtainProjectLock(projectName)) {
			try {
				remoteClient.getFileApi().copy(new Path(sourcePath.asString()), new Path(path.asString()), true);
			} 
			catch (ApiException e) {
				// Only the ApiException message is kept; its cause is not attached.
				throw new AslGeneratorException(e.getMessage());	
			}
			finally {
				lockService.releaseProjectLock(projectName);
			}
		}
		else
			throw  new AslGeneratorProjectLockingException(projectName);	
	
		return relative;
	}
	
	@SuppressWarnings("unchecked")
	private Object convertToJSON(Object value) {
		if (value instanceof List) {
			JSONArray a = new JSONArray();
			for (Object o : (List<Object>) value) {
				a.add(convertToJSON(o));
			}
			return a;
		}
		else if (value instanceof Map) {
			JSONObject obj = new JSONObject();

			Map<String, Object> map = (Map<String, Object>) value;
			for (Object key : map.keySet()) {
				obj.put(key, convertToJSON(map.get(key)));
			}
			return obj;
		}
		else if (value instanceof CFEnum) {
			return ((CFEnum) value).getLabel();
		}
		return value;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public JSONObject createJSONConfig(Properties props) {

		// Create a JSONObject 
		JSONObject obj = new JSONObject();
		for (String name : props.propertyNames()) {
			
			// Do not include properties which start with pasw.
			if (name.startsWith("pasw."))
				continue;
			
			// Convert lists and maps to JSON arrays and objects, respectively
			Object value = props.getProperty(name);
			// Values go through convertToJSON, so nested lists and maps become nested JSON.
			obj.put(name, convertToJSON(value));
		}
		
		return obj;
	}

	@Override
	public DataModel getInputDataModel() {
		return inputDataModel;
	}

	/**
	 * Must be called before copyContainer, which uses this service to lock the project.
	 */
	public void setProjectLocking(AEProjectLockingService lockService) {
		this.lockService = lockService;
	}
	
	public AEProjectLockingService getProjectLockingService() {
		return lockService;
	}

	protected void setTempModelStorageLocation(String location) {
		tempModelStorageLocation = location;
	}
	
	protected String getTempModelStorageLocation() {
		return tempModelStorageLocation;
	}
	
	protected void setPromotedModelStorageLocation(String location) {
		promotedModelStorageLocation = location;
	}

	protected String getPromotedModelStorageLocation() {
		return promotedModelStorageLocation;
	}

	protected void setModelSizeThresholdMB(int mb) {
		modelSizeThresholdMB = mb;
	}

	protected int getModelSizeThresholdMB() {
		return modelSizeThresholdMB;
	}
	
	protected Feature getFeature() {
		return feature;
	}
	
	protected void setFileTransportService(FileTransportService fts) {
		fileTransport = fts;
	}
}
