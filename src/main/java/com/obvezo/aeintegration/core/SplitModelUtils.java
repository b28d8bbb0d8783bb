package com.obvezo.aeintegration.core;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.obvezo.aeintegration.framework.AEProjectLockingService;
import com.obvezo.aeintegration.framework.ASPathAbsolute;
import com.obvezo.core.application.callback.GetAttributeCallbackRequest;
import com.obvezo.core.application.callback.GetAttributeCallbackResponse;
import com.obvezo.core.container.DefaultContainer;
import com.obvezo.core.util.Logger;
import com.obvezo.framework.common.PaswException;
import com.obvezo.framework.common.container.Container;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.extension.runtime.ContainerReference;
import com.obvezo.framework.common.extension.runtime.ExecutionTask;
import com.obvezo.framework.common.extension.runtime.RuntimeSupport;
import com.obvezo.framework.common.session.Session;
import com.spss.ae.client.ContainerApi;
import com.spss.ae.client.FileApi;
import com.spss.ae.client.ProjectApi;
import com.spss.ae.client.exception.ContainerApiException;
import com.spss.ae.client.exception.FileApiException;
import com.spss.ae.client.exception.ProjectApiException;
import com.spss.ae.client.remote.RemoteClient;
import com.spss.utilities.path.Path;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * A helper class for the copy/persistence of splitfile models between 
 * Predictive Analytics and AA. 
 */
public class SplitModelUtils {

	/**
	 * Keys under which the root document is stored in the PMML and StatXML split containers. Both
	 * hold the same XML from computeRootStatXML.
	 */
	static final private String ROOT_PMML="rootPMML"; //$NON-NLS-1$
	static final private String ROOT_STATXML="rootStatXML"; //$NON-NLS-1$
	static final public String AS_MODEL_PATH_PROPERTY="analytic_server_model_path"; //$NON-NLS-1$
	/**
	 * Subfolder names inside a persisted split model folder; also the file names used when copying
	 * from an existing model folder.
	 */
	static final public String PMML_CONTAINER_NAME="PMML.con"; //$NON-NLS-1$
	static final public String STATXML_CONTAINER_NAME="StatXML.con"; //$NON-NLS-1$
	/**
	 * Container keys starting with "." hold metadata such as the data model. They are copied as is
	 * and never treated as split models.
	 */
	static final public String METADATA_DATAMODEL=".METADATA_DATAMODEL"; //$NON-NLS-1$
    
	
	
	/**
	 * A simple container to hold Split Field names and modelIDs, for persistence 
	 * to a Root StatXML document.
	 * 
	 * 
	 */
	static class SplitDetail {
		/**
		 * @param values the split values identifying the model
		 * @param id the modelID of the underlying StatXML
		 */
		public SplitDetail(List<String> values, String id) {
			splitValues=values;
			modelID=id;
		}
		/**
		 * @return the split values identifying the model
		 */
		List<String> getSplitValues() {return splitValues;}
		
		/**
		 * @return the modelID of the underlying StatXML
		 */
		String getModelId() {return modelID;}
		
		List<String> splitValues;
		String modelID;
		
	}
	
	/**
	 * Constructor.
	 * 
	 * @param fieldNames the split field names
	 * @param fieldStorages the split field storages
	 */
	public SplitModelUtils(List<String> fieldNames, List<StorageType> fieldStorages) {
		// The order of splitFieldNames must match the order of values in each split key, because
		// computeRootStatXML pairs them by index.
		this.splitFieldNames.addAll(fieldNames);
		this.splitFieldStorages.addAll(fieldStorages);
	}
	
	/**
	 * Read the SplitFields from an existing Split container.  
	 * 
	 * @param container	the container
	 * @return the array of SplitField names (may be empty)
	 */
	public static JSONArray getSplitFieldsFromContainer(Container container) 
		throws IOException, ParserConfigurationException, SAXException {
		// Field names come only from the first SplitGroup of the root PMML, since every group
		// written by computeRootStatXML lists the same fields in the same order. With no
		// SplitGroup the array is empty.
		JSONArray result=new JSONArray();
		Container.Key key=new DefaultContainer.ContentKey();
		key.addKeyValue(ROOT_PMML);
		InputStream is=container.getContentFromInputStream(key);
		DocumentBuilderFactory dbf=DocumentBuilderFactory.newInstance();
		// Do not resolve external entities or DTDs
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
		DocumentBuilder db=dbf.newDocumentBuilder();
		Document doc=db.parse(is);
		is.close();
		List<Element> splitGroups=new ArrayList<Element>();
		XmlUtils.query(doc.getDocumentElement(), "SplitGroup", splitGroups); //$NON-NLS-1$
		if (splitGroups.size()>0) {
			List<Element> splitFields=new ArrayList<Element>();
			XmlUtils.query(splitGroups.get(0), "SplitField", splitFields); //$NON-NLS-1$
			for (Element splitField : splitFields) {
				result.add(splitField.getAttribute("name")); //$NON-NLS-1$
			}
		}
		return result;
	}
	
	/**
	 * Does the Container contain a Split DataModel Metadata. 
	 * 
	 * @param container the container
	 * @return  true if yes/false if no
	 */
	public static boolean hasDataModelMetadata(Container container) {
		// Only compound containers hold keyed entries, so others are answered without a lookup.
		// Any exception during the lookup is logged and reported as false.
		if (!container.isCompoundContainer()) return false;
		Container.Key key=new DefaultContainer.ContentKey();
		key.addKeyValue(METADATA_DATAMODEL);
		try {
			InputStream is=container.getContentFromInputStream(key);
			if (is==null) return false;
			is.close();
			return true;
		} catch (Exception e) {
			log.error(e);
		}
		return false;
	}
			
	
	/**
	 * Upload an input Split Container.
	 * 
	 * @param transporter the container transport
	 * @param task the execution task
	 * @param feature the current feature
	 * @param modelName the model name
	 * @param container the source container
	 * 
	 * @return path to the remote location of the container, or null if the transporter 
	 * is not remote or the upload failed.
	 */
	public static String uploadInputSplitContainer(ContainerTransporter transporter, 
			ExecutionTask task, Feature feature,String modelName, Container container) {
		// Returns null for non-remote transporters. A model path ending in .con is copied into the
		// destination folder as it stands. Another model path is treated as a model folder, from
		// which StatXML.con is copied when modelName is "StatXML" and PMML.con otherwise. With no
		// model path, the container itself is uploaded.
		if (!(transporter instanceof ContainerTransporterRemote)) return null;
		ContainerTransporterRemote transRemote=(ContainerTransporterRemote)transporter;
		RemoteClient client=transRemote.getRemoteClient();
		String projectFolder=transRemote.getDestinationFolder();
		// An empty model path property is treated as absent.
		if (feature.containsProperty(AS_MODEL_PATH_PROPERTY) && !feature.getProperty(AS_MODEL_PATH_PROPERTY).toString().equals("")) { //$NON-NLS-1$
			String splitModelPath=feature.getProperty(AS_MODEL_PATH_PROPERTY).toString();
			if (splitModelPath.endsWith(".con")) { //$NON-NLS-1$
				// If this is a container instead of a folder, copy it to the destination folder 
				Path target=(new Path(projectFolder)).appendPart((new Path(splitModelPath)).lastPart());
				client.getFileApi().copy(new Path(splitModelPath), target, true);
				return target.asString();
			} else {
				if (modelName.equals("StatXML")) { //$NON-NLS-1$
					// Copy StatXML contents
					Path statxmlPath=(new Path(splitModelPath)).appendPart(STATXML_CONTAINER_NAME);
					Path target=(new Path(projectFolder)).appendPart(STATXML_CONTAINER_NAME);
					client.getFileApi().copy(statxmlPath, target, true);
					return target.asString();
				}
				// Copy PMML contents
				Path pmmlPath=(new Path(splitModelPath)).appendPart(PMML_CONTAINER_NAME);
				Path target=(new Path(projectFolder)).appendPart(PMML_CONTAINER_NAME);
				client.getFileApi().copy(pmmlPath,target, true);
				return target.asString();
			}
		} else {
			// upload the container and return its path instead
			String pathName=projectFolder+"/"+modelName+"_in.con"; //$NON-NLS-1$ //$NON-NLS-2$
			try {
				uploadSplitContainer(client,container, new ASPathAbsolute(pathName));				
			} catch (AslGeneratorException e) {
				return null;
			}
			return pathName;
		}		
	}
	
	/**
	 * Upload the split containers from a given source container.
	 * 
	 * @param client The AA client connection 
	 * @param container the host container
	 * @param target the target container path
	 * @throws AslGeneratorException 
	 */
	public static void uploadSplitContainer(RemoteClient client, Container container, ASPathAbsolute target) 
			throws AslGeneratorException {
		// The root PMML is preferred and the root StatXML is the fallback. With neither, the
		// container is created, closed and left empty without an error. Each SplitGroup becomes
		// one item, keyed by its split values in SplitField order, with content taken from the
		// entry named by the group's modelID. Any failure closes the container and throws.
		// Dot-prefixed entries are uploaded afterwards; failures among them are only logged.
		String targetPath=target.asString();
		try {
			client.getContainerApi().createContainer(new Path(targetPath), ContainerApi.ContainerType.objectstore);
		} catch (ContainerApiException e) {
			log.trace(e);
			throw new AslGeneratorException();
		}
		ContainerUtils.openContainer(client, targetPath);
		InputStream rootCtx=null;
		try {
			Container.Key key=new DefaultContainer.ContentKey();
			key.addKeyValue(ROOT_PMML);
			rootCtx=container.getContentFromInputStream(key);
			if (rootCtx==null) {
				key=new DefaultContainer.ContentKey();
				key.addKeyValue(ROOT_STATXML);
				rootCtx=container.getContentFromInputStream(key);
			}				
			if (rootCtx==null) { 
				ContainerUtils.closeContainer(client, targetPath);
				return;
			}

			DocumentBuilderFactory dbf=DocumentBuilderFactory.newInstance();
			// Do not resolve external entities or DTDs
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
			DocumentBuilder db=dbf.newDocumentBuilder();
			Document doc=db.parse(rootCtx);
			rootCtx.close();
			
			List<Element> splitGroups=new ArrayList<Element>();
			XmlUtils.query(doc.getDocumentElement(), "SplitGroup", splitGroups); //$NON-NLS-1$
			
			for (Element splitGroup : splitGroups) {
				List<Element> splitFields=new ArrayList<Element>();
				XmlUtils.query(splitGroup, "SplitField", splitFields); //$NON-NLS-1$
				List<String> values=new ArrayList<String>();
				for (Element splitField : splitFields) {
					String value=splitField.getAttribute("value"); //$NON-NLS-1$
					// isNull tells a null split value from an empty string, since both are written
					// with value="". A null becomes E_0 in the encoded item name.
					if (splitField.getAttribute("isNull").equals("true")) { //$NON-NLS-1$ //$NON-NLS-2$
						values.add(null);
					} else {
						values.add(value);
					}
				}
				Element psElem=XmlUtils.query(splitGroup, "ModelSummary"); //$NON-NLS-1$
				String modelID=psElem.getAttribute("modelID"); //$NON-NLS-1$
				// The modelID is the key of the split's content within the container
				Container.Key modelKey=new DefaultContainer.ContentKey();
				modelKey.addKeyValue(modelID);
				// upload the split content
				boolean added=ContainerUtils.uploadSplit(client,  targetPath, values, 
					ContainerUtils.SPLIT_CONTAINER_MIME_TYPE,container.getContentFromInputStream(modelKey));
				if (!added) {
					log.trace("Unable to upload split content to AF container: "+targetPath); //$NON-NLS-1$
					ContainerUtils.closeContainer(client, targetPath);
					throw new AslGeneratorException();
				}				
			}
		} catch (Exception e) {
			log.trace(e);
			ContainerUtils.closeContainer(client, targetPath);
			throw new AslGeneratorException();
		}
		
		
		Iterator<Container.Key> keys=container.getKeyIterator();
		while (keys.hasNext()) {
			Container.Key key=keys.next();
			String keyName=key.getValue(0).toString();
			// Dot-prefixed keys are metadata entries, uploaded under their own names with the data
			// model mime type.
			if (keyName.startsWith(".")) { //$NON-NLS-1$
				InputStream is=null;
				try {
					is=container.getContentFromInputStream(key);
					client.getContainerApi().putContainerItemContent(new Path(targetPath), 
						keyName, "application/vnd.spss.datamodel+xml", is); //$NON-NLS-1$
				} catch (IOException e) {
					log.trace(e);
				}
			}
		}
		ContainerUtils.closeContainer(client, targetPath);
	}
	
	/**
	 * Download the nodes for a split output.
	 * 
	 * @param client the backend connection
	 * @param dm the source DataModel
	 * @param task the execution task
	 * @param features the features to register the containers with
	 * @param runPath the run folder path
	 * @param overrideModelName an optional model name
	 * @param containerNames container names to use on the existing project, by container instance name
	 * @param service the lock service
	 * @param support the server runtime support
	 * @return true on success, false on failure
	 * @throws AslGeneratorException
	 */
	public boolean downloadOutputSplitContainers(RemoteClient client, DataModel dm, 
			ExecutionTask task, List<Feature> features, String runPath, 
			String overrideModelName, Map<String,String>containerNames, 
			AEProjectLockingService service, RuntimeSupport support) 
			throws AslGeneratorException {
		
		// The project is the first part of runPath. The download runs once, for the first feature.
		// Every feature then gets the same two container instances and the same resulting
		// properties. With no features it returns true without downloading.
		String project=(String)((new Path(runPath)).getParts().get(0));
		Container pmml;
		Container statxml;
		try {
			pmml=new DefaultContainer(true);
			statxml=new DefaultContainer(true);
		} catch (IOException e) {
			log.trace(e);
			return false;
		}

		String statxml_name=""; //$NON-NLS-1$
		String pmml_name=""; //$NON-NLS-1$
		Map<String,Object>actualProperties = new HashMap<String,Object>(); // properties with possibly overriden value
		boolean downloaded=false;
		for (Feature feature : features) {
			if (!downloaded) {
				downloaded = true;
				String pmmlFolder="";	
				String statxmlFolder="";
				List<ContainerReference> refs=task.getOutputContainers();
				for (ContainerReference ref :refs) {
					// The default container path
					String containerPath=runPath+"/"+ref.getReferenceID()+".con"; //$NON-NLS-1$ //$NON-NLS-2$
					// The assosciated container instance name
					String instanceName=ref.getTargetContainer();
					// Check to see if this ref specifies one of the container to re-name on existing project
					if (containerNames.containsKey(instanceName))
						containerPath="/"+project+"/"+containerNames.get(instanceName); //$NON-NLS-1$ //$NON-NLS-2$
					// "statxml" is tested first, so an instance name containing both words is
					// taken as StatXML.
					if (instanceName.toLowerCase().contains("statxml")) { //$NON-NLS-1$
						statxmlFolder=containerPath;
						statxml_name=instanceName;
					} else if (instanceName.toLowerCase().contains("pmml")) { //$NON-NLS-1$
						pmmlFolder=containerPath;
						pmml_name=instanceName;
					}
				}				
				if (!downloadOutputSplitContainers(client, support, dm, pmmlFolder,pmml, statxmlFolder,
						statxml, overrideModelName, service, actualProperties)) {
					return false;
				}			
			}
			// Register the container with the current feature
			feature.setContainer(pmml_name,pmml);
			feature.setContainer(statxml_name,statxml);
			// Store any actual property values
			for (String name : actualProperties.keySet()) {
				feature.setProperty(name, actualProperties.get(name));
			}
		}
		return true; 
	}
	
	/**
	 * Download the nodes for a split output.
	 * 
	 * @param client the backend connection
	 * @param support the server runtime support
	 * @param datamodel the source DataModel
	 * @param pmmlFolder the path of the remote PMML container
	 * @param pmml the uunderlying PMML container
	 * @param statxmlFolder the path of the remote StatXML container
	 * @param statxml the underlying StatXML container
	 * @param overrideModelName an optional model name
	 * @param service the lock service
	 * @param newPropertyValues a set of resulting properties for recording downloaded container paths
	 * @return true on success, false otherwise
	 */
	public boolean downloadOutputSplitContainers(RemoteClient client,
			RuntimeSupport support, DataModel datamodel, 
			String pmmlFolder, Container pmml, String statxmlFolder, Container statxml,  
			String overrideModelName, AEProjectLockingService service, 
			Map<String,Object> newPropertyValues)  throws AslGeneratorException {
				
		// An empty or null override falls back to "model".
		String modelName = (overrideModelName!=null && !overrideModelName.equals("") ? overrideModelName : "model"); //$NON-NLS-1$ //$NON-NLS-2$
		
		ContainerApi capi=client.getContainerApi();
		Path pmmlPath = new Path(pmmlFolder);
		Path statxmlPath = new Path(statxmlFolder);
		ContainerUtils.openContainer(client, pmmlFolder);
		ContainerUtils.openContainer(client, statxmlFolder);
		
		boolean copyAsModel=true;
		
		Collection<String>pmmlKeys=capi.getContainerKeys(pmmlPath);
		Collection<String>statxmlKeys=capi.getContainerKeys(statxmlPath);
		Set<String>allKeys=new HashSet<String>();
		allKeys.addAll(pmmlKeys);
		allKeys.addAll(statxmlKeys);
		long total_bytes=0;
		long count=0;
		
		// splitDetails is reset so the root document lists only this download's splits. modelIDs
		// and statxmls are not cleared, so a key seen in an earlier call keeps its model ID.
		splitDetails.clear();
		for (String key : allKeys) {
			// Metadata keys are copied raw (not zipped) into whichever container holds them,
			// before any split content.
			if (key.startsWith(".")) { //$NON-NLS-1$
				// Copy metadata content
				if (statxmlKeys.contains(key))
					ContainerUtils.copySplitContent(client, capi, statxmlPath, statxml, key, key, null, false);
				if (pmmlKeys.contains(key))
					ContainerUtils.copySplitContent(client, capi, pmmlPath, pmml, key, key, null, false);
			}
		}
		for (String key : allKeys) {
			if (key.startsWith(".")) continue; //$NON-NLS-1$
			// A split is kept only when both its StatXML and its PMML results exist.
			if (!statxmlKeys.contains(key) || !pmmlKeys.contains(key)) {
				log.trace("Key "+key+" not found in both StatXML and PMML results, ignoring"); //$NON-NLS-1$ //$NON-NLS-2$
				continue;
			}
			List<String> splitValues=decodeSplitKey(key);
			if (!modelIDs.containsKey(key)) {
				// IDs are assigned in order; with two keys already mapped, the next new key gets
				// "3".
				modelIDs.put(key, ""+(modelIDs.size()+1)); //$NON-NLS-1$
			}
			// Copy the model
			String modelID=modelIDs.get(key);
			// Passing statxmls records each split's StatXML text under its model ID for
			// computeRootStatXML.
			long statxml_sz=ContainerUtils.copySplitContent(client,capi,statxmlPath,statxml,key,modelID,statxmls);				
			long pmml_sz=ContainerUtils.copySplitContent(client,capi,pmmlPath,pmml,key,modelID, null);
			if ((statxml_sz==-1) || (pmml_sz==-1)) {
				log.trace("Error downloading StatXML or PMML for key:"+key+" (skipping key)"); //$NON-NLS-1$ //$NON-NLS-2$
				// A failed split is removed from both maps so it leaves no trace in the root
				// document.
				statxmls.remove(modelID);
				modelIDs.remove(key);
				continue;
			}
			splitDetails.add(new SplitDetail(splitValues, modelID));
			count++;
			total_bytes+=statxml_sz;
			total_bytes+=pmml_sz;
			// A negative limit disables the check. Example: ASMaxModelSizeMB 5 gives 5242880
			// bytes. Once the running total exceeds it, both containers are closed and moved under
			// the temp storage location, the new folder is recorded under AS_MODEL_PATH_PROPERTY,
			// and no further keys are fetched. Keys already fetched stay in the local containers
			// and in the root document.
			if (getTransferLimit()>=0 && total_bytes>getTransferLimit()) {
				log.trace("Downloaded content "+total_bytes+" bytes exceeeds limit of "+getTransferLimit()+" bytes"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				DateFormat df=new SimpleDateFormat("yyyy-MM-dd_HH-mm"); //$NON-NLS-1$
				Date now=new Date();
				String new_model_name=(modelName.equals("")?"model":modelName)+"_"+df.format(now); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				// It was too big - move whatever is currently in the sandbox to the split model folder
				ContainerUtils.closeContainer(client, pmmlFolder);
				ContainerUtils.closeContainer(client, statxmlFolder);
				// Marks the containers as already closed so they are not closed a second time
				// below.
				copyAsModel=false;
				String modelPath=moveOrCopySplitModel(client, pmmlPath, statxmlPath, this.getTempStorageLocation(), new_model_name, true, service);
				newPropertyValues.put(AS_MODEL_PATH_PROPERTY, modelPath);
				break;
			}
		}
		if (copyAsModel) {
			ContainerUtils.closeContainer(client, pmmlFolder);
			ContainerUtils.closeContainer(client, statxmlFolder);
		}		
	    // With no split fetched there is nothing to describe, so no root document is written.
	    if (count==0) {
	    	return false;
	    }
	    String xmlString="";	//$NON-NLS-1$
	    // Construct the root PMML and RootStatXML
 		try {
 			ByteArrayOutputStream os=new ByteArrayOutputStream();
 			if (!computeRootStatXML(support,datamodel, os)) {
 				return false;
 			}
 			xmlString=new String(os.toByteArray(), "UTF-8"); //$NON-NLS-1$
 		}catch (Exception e) {
 			log.trace(e);
 			return false;
 		}
 		// Both containers receive the same XML, under ROOT_PMML and ROOT_STATXML respectively.
 		for (Container cn : new Container[] {pmml,statxml}) {
 			try {
 	 			Container.Key key=cn.newKey();
 	 			key.addKeyValue(cn.equals(pmml)?ROOT_PMML:ROOT_STATXML);
 	 			ByteArrayInputStream is=new ByteArrayInputStream(xmlString.getBytes("UTF-8")); //$NON-NLS-1$
 	 			cn.addContentFromInputStream(key, is, null, null);
 			} catch (Exception e) {
 				log.trace(e);
 				return false;
 			}
 		}
 		newPropertyValues.put("analytic_server_splitmodel_count", new Integer(allKeys.size())); //$NON-NLS-1$
		return true;
	}
	
	
	/**
	 * Compute the new root StatXML.
	 * 
	 * @param support the server runtime support
	 * @param dm source DataModel
	 * @param os output stream
	 * @return true if succesful, false otherwise
	 */
	public boolean computeRootStatXML(RuntimeSupport support, DataModel dm, OutputStream os) {
		// Builds StatXML version 1.0 as follows: BuildSettings first, taken from the first split
		// StatXML that has one; then one SplitGroup per split, each with SplitField
		// name/isNull/value and a ModelSummary holding the modelID and the split's
		// PredictiveSummary elements; then the data model XML last. Each split needs at least as
		// many values as there are split field names and a StatXML under its model ID, or the
		// method returns false.
		DocumentBuilderFactory dbf=DocumentBuilderFactory.newInstance();
		try {
			// Do not resolve external entities or DTDs
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
			DocumentBuilder db=dbf.newDocumentBuilder();
			Document doc=db.newDocument();
			Element rootElem=doc.createElement("StatXML"); //$NON-NLS-1$
			Node root=doc.appendChild(rootElem);
			rootElem.setAttribute("version", "1.0"); //$NON-NLS-1$ //$NON-NLS-2$
			boolean getBuildSettings=false; // only get it for the one model
			for (SplitDetail detail : splitDetails) {
				Element splitGroupElem=doc.createElement("SplitGroup"); //$NON-NLS-1$
				root.appendChild(splitGroupElem);
				for (int i=0; i<splitFieldNames.size(); i++) {
					Element splitFieldElem=doc.createElement("SplitField"); //$NON-NLS-1$
					splitFieldElem.setAttribute("name",splitFieldNames.get(i)); //$NON-NLS-1$
					String value=detail.getSplitValues().get(i);
					if (value==null) {
						splitFieldElem.setAttribute("isNull", "true"); //$NON-NLS-1$ //$NON-NLS-2$ 
						// A null value is written as an empty value flagged isNull, which
						// uploadSplitContainer reads back as null.
						splitFieldElem.setAttribute("value", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					} else {
						splitFieldElem.setAttribute("isNull", "false"); //$NON-NLS-1$ //$NON-NLS-2$
						splitFieldElem.setAttribute("value", value); //$NON-NLS-1$
					}					
					splitGroupElem.appendChild(splitFieldElem);
				}
				Element psElem=doc.createElement("ModelSummary"); //$NON-NLS-1$
				psElem.setAttribute("modelID", detail.getModelId()); //$NON-NLS-1$
				splitGroupElem.appendChild(psElem);
				

				// Read this Split Group's statxml
				try {
					String statxmlKey=detail.getModelId();
					String xml=statxmls.get(statxmlKey);
					ByteArrayInputStream is=new ByteArrayInputStream(xml.getBytes("UTF-8"));			 //$NON-NLS-1$
			        Document dom=db.parse(is);
			        // Transfer PredictiveSummary from individual models
			        List<Element>predictiveSummaries=new ArrayList<Element>();
			        XmlUtils.query(dom.getDocumentElement(), "PMMLModel.PredictiveSummary", predictiveSummaries); //$NON-NLS-1$
			        for (Element predictiveSummary : predictiveSummaries) {
			        	Node clone= doc.importNode(predictiveSummary, true);
			        	psElem.appendChild(clone);
			        }
			        // Take the prototype BuildSettings from the first node
			        if (!getBuildSettings) {
			        	Element buildSettings=XmlUtils.query(dom.getDocumentElement(), "BuildSettings");				        			         //$NON-NLS-1$
			        	if (buildSettings!=null){
			        		getBuildSettings=true;
			        		Node clone= doc.importNode(buildSettings, true);
			        		// Inserted before the first child so BuildSettings precede every
			        		// SplitGroup, whichever split supplied them.
			        		root.insertBefore(clone,root.getFirstChild());
			        	}
			        }
				} catch (Exception e) {
					log.trace(e);
					return false;
				}
			}
			// Transfer the DataModel			 
			try {
				Element dataModel=support.getDataModelXML(dm, true);
				Node clone= doc.importNode(dataModel, true);
				root.appendChild(clone);
			} catch (PaswException e) {
				log.trace(e);
				return false;
			}
			TransformerFactory f=TransformerFactory.newInstance(); 
	        Transformer transformer=f.newTransformer();
	        transformer.setOutputProperty(OutputKeys.INDENT,"yes"); //$NON-NLS-1$
	        DOMSource source=new DOMSource(doc);        
	        StreamResult result = new StreamResult(os);
	        transformer.transform(source, result);
			return true;
		} catch (ParserConfigurationException pe) {
			log.trace(pe);
			return false;			
		} catch (TransformerConfigurationException e) {
			log.trace(e);
			return false;
		} catch (TransformerException e) {
			log.trace(e);
			return false;
		}	
	}

	/**
	 * Encode a split key such that it can be used as part of a given container key name. 
	 * We do not just use the encoded, separate values as is it 
	 * must be possible to represent null values, as well as the number of values in the split.
	 * To acheive this the encoding maps non-null values to the list NE_<len_in_base10>_<nonempty valuebuffer> 
	 * and null values to E_0.
	 *   
	 * @param splitValues the split values
	 * @return the encoded key, or null if encoding failed
	 */
	public static String encodeSplitKey(List<String> splitValues) {
		// The length prefix counts encoded characters, so decoding skips exactly the value even
		// when it contains "_", "NE" or "E_0". Example: ["a b", null] encodes "a b" as "a+b"
		// (length 3), giving "NE_3_a+bE_0". An empty string gives "NE_0_", and an empty list gives
		// "".
		StringBuffer sb=new StringBuffer();
		int i=0;
		for (String value : splitValues ) {
			i++;
			if (value==null) sb.append("E_0"); //$NON-NLS-1$
			else {
				String s;
				try {
					s = URLEncoder.encode(value, "UTF-8"); //$NON-NLS-1$
				} catch (UnsupportedEncodingException e) {
					log.error(e);
					return null;
				}
				sb.append("NE_").append(Integer.toString(s.length())).append("_").append(s);					 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		return sb.toString();
	}
	
	/**
	 * Decode a split key encoded with encodeSplitKey, and return a List<String> where null 
	 * are represented by a null String value.
	 * 
	 * @return the decoded key as a List<String>
	 */
	public static  List<String> decodeSplitKey(String encodedKey) {
		// Reverses encodeSplitKey token by token. Example: "NE_3_a+bE_0" gives ["a b", null]. An
		// unknown token, or "NE" not followed by "_", yields null.
		List<String> result = new ArrayList<String>();
		int pos=0;
		while (pos<encodedKey.length()) {
			if (encodedKey.substring(pos).startsWith("NE")) { //$NON-NLS-1$
				pos+=2;
				if (encodedKey.charAt(pos)!='_') {
					return null;
				}
				pos++;
				StringBuffer buffer=new StringBuffer(""); //$NON-NLS-1$
				while (encodedKey.charAt(pos)!='_') {
					buffer.append(encodedKey.charAt(pos));
					pos++;
				}
				int len=Integer.parseInt(buffer.toString());
				pos++;
				String valueStr=encodedKey.substring(pos,pos+len);
				try {
					valueStr=URLDecoder.decode(valueStr, "UTF-8"); //$NON-NLS-1$
				} catch (UnsupportedEncodingException e) {
					log.error(e);
					return null;
				}
				result.add(valueStr);
				pos+=len;
			} else if (encodedKey.substring(pos).startsWith("E_0")) { //$NON-NLS-1$
				pos+=3;
				result.add(null);
			} else {
				return null;
			}
		}
		return result;
	}
	
	
	/**
	 * Move or copy a split model to the Split Model Repository. The  model is moved 
	 * from a path in the working sandbox into a new folder with the specified 
	 * name. If the new name results in a clash, the target name is post-fixed with an
	 * integer. Before the move/copy takes place, the project of the specified bootstrap path is locked 
	 * (this is to prevent two instance of the service from creating the same folder at the same time).
	 * 
	 * @param client the backend client connection
	 * @param pmmlPath the path of the PMML container that should move/copy
	 * @param statxmlPath the path of the StatXML container that should move/copy
	 * @param bootStrapPath the bootstrap path whose project is locked, to avoid content clash
	 * @param modelName the basic model name to attempt to create
	 * @param move true if the operation should be a move
	 * @param service the background locking service. May be null, in which case the project is locked directly
	 * @return the path of the created model folder
	 */
	protected static String moveOrCopySplitModel(RemoteClient client, Path pmmlPath,
			Path statxmlPath, String bootStrapPath, String modelName, boolean move, 
			AEProjectLockingService service)  throws AslGeneratorException  {
		// With a null statxmlPath only PMML.con is created, and the returned path is that PMML.con
		// folder rather than its parent. Any failure while creating the folders counts as a clash
		// and retries under a new name; the failure after the fifth throws.
		boolean locked=false;
		Path parentFolderPath = null;
		Path parentPathPmml = null;
		Path parentPathStatxml = null;
		int count=0;
		Path path = new Path(bootStrapPath); 
		String atomicProject=path.getPart(0); // the project to lock for model clash
		
		ProjectApi papi=client.getProjectApi();
		FileApi fapi=client.getFileApi();
		
		try {
			fapi.getFolderContent(new Path(atomicProject));
		} catch (FileApiException e) {
			throw new AslGeneratorNonExistentProjectException(atomicProject);
		}
		
		if (service!=null) {
			locked=service.obtainProjectLock(atomicProject);
			if (!locked) {
				log.trace("Cannot lock project "+atomicProject+" for model copy"); //$NON-NLS-1$ //$NON-NLS-2$
				throw new AslGeneratorProjectLockingException(atomicProject);
			}
		} else {	
			try {papi.lockProject(atomicProject, null); locked=true;
			} catch (ProjectApiException e) {
				log.trace("Cannot lock project "+atomicProject+" for model copy:"+e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
				throw new AslGeneratorProjectLockingException(atomicProject);
			}
		}
		
		try {
			int waits=0;
			Random random=new Random();
			
			// Atomic piece - if it fails because of a clash, we keep trying
			for (;;) {
				parentFolderPath=path.appendPart(modelName+(count>0?"_"+count:"")); //$NON-NLS-1$ //$NON-NLS-2$
				try {
					fapi.createFolder(parentFolderPath);	
					parentPathPmml=parentFolderPath.appendPart(PMML_CONTAINER_NAME);
					fapi.createFolder(parentPathPmml);	
					if (statxmlPath!=null) {
						parentPathStatxml=parentFolderPath.appendPart(STATXML_CONTAINER_NAME);
						fapi.createFolder(parentPathStatxml);	
					} else {
						parentFolderPath=parentPathPmml;
					}
				} catch (Exception e) {
					log.trace("Cannot create folder "+parentFolderPath.asString()+" for model copy:"+e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					count+=1+(Math.abs(random.nextInt())%25);
					if (++waits>ContainerUtils.MOVE_RETRY_LIMIT) {
						throw new AslGeneratorSplitModelPersistenceException(parentFolderPath.asString());						
					}
					continue;
				}
				// the following move is not atomic, but at this point we have a folder on which we own a lock
				// if that fails, the content may be in an inconsistent state, but this should be detected
				try {
					if (move) {
						fapi.move(pmmlPath, parentPathPmml, true);
						if (parentPathStatxml!=null) {
							fapi.move(statxmlPath, parentPathStatxml, true);
						}
					} else {
						// As for the folder claim in ContainerUtils, the pre-created subfolder is
						// removed before copying to the same path.
						fapi.delete(parentPathPmml);
						fapi.copy(pmmlPath, parentPathPmml, true);
						if (parentPathStatxml!=null) {
							fapi.delete(parentPathStatxml);
							fapi.copy(statxmlPath, parentPathStatxml, true);
						}
					}
				} catch (FileApiException e) {
					throw new AslGeneratorSplitModelPersistenceException(parentFolderPath.asString());
				}
				return parentFolderPath.asString();
			}			
		} finally {
			// The lock is released only when it was taken, so a failed lock attempt never triggers
			// an unlock.
			if (locked) { // Any unexpected error will also fall to here
				if (service!=null) {
					service.releaseProjectLock(atomicProject);
				} else {
					try {					
						papi.unlockProject(atomicProject);
					} catch (ProjectApiException e) {
						log.trace("Cannot unlock project "+atomicProject+" for model copy:"+e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
					}						
				}
			}
		}
	}

	/**
	 * Load storage location parameters from the session
	 * 
	 * @param feature the current feature
	 * @param session the session handling the attribute callbacks
	 */
	public void loadStorageLocations(Feature feature, Session session) {
		// One response object serves all three requests; each value is applied only when its
		// callback is handled. A non-numeric size is ignored, and a fractional one is truncated by
		// intValue().
		GetAttributeCallbackResponse r=new GetAttributeCallbackResponse();
		if (session.handleCallback(new GetAttributeCallbackRequest("session.ASDefaultModelFolder", feature),r)) { //$NON-NLS-1$
			this.temp_storage_location=r.getAtrribute().toString();
		}	
		if (session.handleCallback(new GetAttributeCallbackRequest("session.ASPromotedModelFolder", feature),r)) { //$NON-NLS-1$
			this.promoted_storage_location=r.getAtrribute().toString();
		}	
		if (session.handleCallback(new GetAttributeCallbackRequest("session.ASMaxModelSizeMB", feature),r)) { //$NON-NLS-1$
			Object o=r.getAtrribute();
			if (o instanceof Number) {
				model_size_threshold_mb=((Number)o).intValue();
			}
		}	
	}
	
	/**
	 * @return the OS temp storage location
	 */
	protected String getTempStorageLocation() {return temp_storage_location;}
	
	/**
	 * @return the OS promoted model storage location
	 */
	protected String getPromotedStorageLocation() {return promoted_storage_location;}

	/**
	 * @return the absolute max OS model storage threshold, in bytes
	 */
	protected int getTransferLimit() {return model_size_threshold_mb*1024*1024;}

	private List<String> splitFieldNames=new ArrayList<String>();
	private List<StorageType> splitFieldStorages=new ArrayList<StorageType>();
	/**
	 * Maps an encoded split key to its model ID; kept across downloads on this instance.
	 */
	private Map<String,String> modelIDs=new HashMap<String,String>();
	private List<SplitDetail>splitDetails = new ArrayList<SplitDetail>();
	/**
	 * Maps a model ID to the StatXML text collected during download.
	 */
	private Map<String,String> statxmls=new HashMap<String,String>();
	private String temp_storage_location="";		 //$NON-NLS-1$
	private String promoted_storage_location="";	 //$NON-NLS-1$
	
	/**
	 * A negative value means no size limit.
	 */
	private int model_size_threshold_mb=-1;
    private static final Logger log=Logger.getLogger(SplitModelUtils.class);


	/**
	 * Create an object that represents a DataModel save. Register all data elements that
	 * belong to a given target set, are split fields, or belong to a predictor of a given 
	 * set of predictors. Ignore all other fields.
	 * 
	 * @param dm DataModel
	 * @param include_targets  targets to include
	 * @param predictors 	predictors to include
	 * @return the DataModel subset, as a JSON Object  
	 */
	public static JSONObject createSaveDataModel(DataModel dm, Set<String> include_targets, Set<String> predictors) {
		// Only storage is recorded per field. Split-role fields always go to "splits", even when
		// they are also named as targets or predictors. A field in both sets counts as a target.
		JSONObject targets=new JSONObject();
		JSONObject splits=new JSONObject();
		JSONObject preds=new JSONObject();
		for (int i=0;i<dm.getFieldCount(); i++) {
			String name=dm.getFieldName(i);
			Field f=dm.getField(name);
			JSONObject fd=new JSONObject();
			fd.put("storage", f.getFieldStorage().name()); //$NON-NLS-1$
			if (f.getFieldRole()==RoleType.split) {
            	splits.put(name, fd);
            	continue;
            }
			if (include_targets.contains(name)) targets.put(name,fd);
			else if (predictors.contains(name)) preds.put(name, fd);
		}
		JSONObject result=new JSONObject();
		result.put("targets", targets); //$NON-NLS-1$
		result.put("splits", splits); //$NON-NLS-1$
		result.put("predictors", preds); //$NON-NLS-1$
		return result;
	}
	
	
	/**
	 * Compare a the Target, Predictor and Split sections of two serialized DataModels, as per the 
	 * format created by createSaveDataModel(). The two models are considered compatible if they contain 
	 * the exact same target and split fields with matching storages, and the predictor fields 
	 * they share have matching storages. 
	 *  
	 * @param dm1 the model currently being saved
	 * @param dm2 the existing model to compare it to. 
	 * @return true if the models are consistent, false otherwise
	 */
	public static boolean compareDataModels(JSONObject dm1, JSONObject dm2) {
		// Targets and splits must match exactly. Predictors are compared only on the names both
		// models share; a predictor present on one side only is ignored.
		if (!(compareDataModels(dm1,dm2,"targets") && compareDataModels(dm1,dm2,"splits"))) return false; //$NON-NLS-1$ //$NON-NLS-2$
		JSONObject preds1=(JSONObject)dm1.get("predictors"); //$NON-NLS-1$
		JSONObject preds2=(JSONObject)dm2.get("predictors"); //$NON-NLS-1$
		for (Object key : preds1.keySet()) {
			if (!preds2.containsKey(key)) continue;
			JSONObject p1=(JSONObject)preds1.get(key);
			JSONObject p2=(JSONObject)preds2.get(key);
			String storage1=p1.get("storage").toString(); //$NON-NLS-1$
			String storage2=p2.get("storage").toString(); //$NON-NLS-1$
			if (!storage1.equals(storage2)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Compare a section of two serialized DataModels. 
	 * 
	 * @param dm1 the model currently being saved
	 * @param dm2 the existing model to compare it to. 
	 * @param section indicates the section of the DataModel to consider
	 * @return true if the two sections are consistent, false otherwise
	 */
	public static boolean compareDataModels(JSONObject dm1, JSONObject dm2, String section) {
		try {
			JSONObject sel1=(JSONObject)dm1.get(section);
			JSONObject sel2=(JSONObject)dm2.get(section);
			// Equal sizes plus every key of sel1 being found in sel2 means the two key sets are
			// the same. A missing section or a cast failure is caught and reported as a mismatch.
			if (sel1.keySet().size()!=sel2.keySet().size()) return false;
			for (Object key : sel1.keySet()) {
				if (!sel2.containsKey(key)) { 
					return false;
				}
				JSONObject p1=(JSONObject)sel1.get(key);
				JSONObject p2=(JSONObject)sel2.get(key);
				String storage1=p1.get("storage").toString(); //$NON-NLS-1$
				String storage2=p2.get("storage").toString(); //$NON-NLS-1$
				if (!storage1.equals(storage2)) {
					return false;
				}
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
