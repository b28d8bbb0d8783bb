package com.obvezo.core.extension.feature;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.application.callback.CreateDataModelRequest;
import com.obvezo.core.application.callback.CreateDataModelResponse;
import com.obvezo.core.extension.interaction.InteractorDescriptor;
import com.obvezo.core.extension.manager.ExtensionDescriptor;
import com.obvezo.core.extension.runtime.ExecutionTaskImpl;
import com.obvezo.core.extension.specification.FeatureSpecification;
import com.obvezo.core.extension.specification.OutputDataModelSpecification;
import com.obvezo.core.extension.specification.UserInterfaceSpecification;
import com.obvezo.core.property.PresetPropertyDescriptor;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.framework.common.core.CredentialDescriptor;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.extension.ExtensionObjectDescriptor;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.framework.common.extension.data.DataModelOperation;
import com.obvezo.framework.common.extension.runtime.CodeGenerationTask;
import com.obvezo.framework.common.extension.spi.PaswDataModelException;
import com.obvezo.framework.common.session.Session;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Descriptor of a feature of an extension: its properties, containers, imports, interactors, credentials and
 * the template of its execution. Creates the features.
 */
@Copyright
public class FeatureDescriptor implements ExtensionObjectDescriptor {

	private final ExtensionDescriptor extension;
	private final FeatureSpecification specification;
	private final String extensionID;
	private final List<ComponentImportDescriptor> componentImports;
	/**
	 * The LinkedHashMap keeps specification order for getPropertyDescriptors, and lookup by name
	 * stays fast.
	 */
	private final Map<String, PropertyDescriptor> propertyDescriptors = new LinkedHashMap<String, PropertyDescriptor>();
	private final PresetPropertyDescriptor presetPropertyDescriptor;
	private final List<String> containerNames;
	private final List<InteractorDescriptor> interactorDescriptors;
	private final ExecutionTaskImpl defaultExecutionTask;
	private final OutputDataModelSpecification outputDataModelSpecification;
	private final List<CredentialDescriptor> credentialDescriptors;

	/**
	 * @param extension the extension of the feature
	 * @param specification the feature specification
	 * @param extensionID the extension id
	 * @param componentImports the imported components
	 * @param propertyDescriptors the properties, imported ones included
	 * @param presetPropertyDescriptor the preset properties, or null
	 * @param containerNames the container names
	 * @param interactorDescriptors the interactors
	 * @param defaultExecutionTask the template of the execution
	 * @param outputDataModelSpecification the output data model, or null when the input passes unchanged
	 * @param credentialDescriptors the credentials
	 */
	public FeatureDescriptor(ExtensionDescriptor extension, FeatureSpecification specification, String extensionID,
			List<ComponentImportDescriptor> componentImports, List<PropertyDescriptor> propertyDescriptors,
			PresetPropertyDescriptor presetPropertyDescriptor, List<String> containerNames,
			List<InteractorDescriptor> interactorDescriptors, ExecutionTaskImpl defaultExecutionTask,
			OutputDataModelSpecification outputDataModelSpecification, List<CredentialDescriptor> credentialDescriptors) {
		this.extension = extension;
		this.specification = specification;
		this.extensionID = extensionID;
		this.componentImports = componentImports;
		for (PropertyDescriptor pd : propertyDescriptors) {
			// If two descriptors share a name, the later one replaces the earlier value but keeps
			// the earlier position.
			this.propertyDescriptors.put(pd.getName(), pd);
		}
		this.presetPropertyDescriptor = presetPropertyDescriptor;
		this.containerNames = containerNames;
		this.interactorDescriptors = interactorDescriptors;
		this.defaultExecutionTask = defaultExecutionTask;
		this.outputDataModelSpecification = outputDataModelSpecification;
		this.credentialDescriptors = credentialDescriptors;
	}

	/**
	 * @param inputDataModelProvider the provider of the input data model
	 * @param session the session
	 * @return a new feature
	 */
	public FeatureImpl newFeature(DataModelProvider inputDataModelProvider, Session session) {
		// Each call makes a new, independent feature. The feature registers itself as a session
		// event listener and stays registered until dispose.
		return new FeatureImpl(this, inputDataModelProvider, session);
	}

	/**
	 * @return the feature id
	 */
	public String getID() {
		return specification.getIdentifier();
	}

	/**
	 * @return the extension id
	 */
	public String getExtensionID() {
		return extensionID;
	}

	/**
	 * @return the extension of the feature
	 */
	public ExtensionDescriptor getExtension() {
		return extension;
	}

	/**
	 * @return the class name of the feature peer, or null
	 */
	public String getPeerClassName() {
		String peerClassName = specification.getStringAttribute("peerClass");
		// An empty attribute counts as absent, so no peer class load is tried for it.
		return (peerClassName != null && peerClassName.length() > 0) ? peerClassName : null;
	}

	/**
	 * @return the feature specification
	 */
	public FeatureSpecification getFeatureSpecification() {
		return specification;
	}

	/**
	 * @return the user interface of the feature, or null
	 */
	public UserInterfaceSpecification getUserInterfaceSpecification() {
		// This is null when the specification has no UserInterface child element.
		return (UserInterfaceSpecification) specification.getChildElement("UserInterface");
	}

	/**
	 * @return whether the feature has the annotation properties
	 */
	public boolean getIncludesAnnotation() {
		// A missing attribute counts as false.
		return Boolean.TRUE.equals(specification.getBooleanAttribute("includesAnnotation"));
	}

	/**
	 * @return the container names
	 */
	public List<String> getContainerNames() {
		return containerNames;
	}

	/**
	 * @return the property descriptors, in specification order
	 */
	public Iterator<PropertyDescriptor> getPropertyDescriptors() {
		return propertyDescriptors.values().iterator();
	}

	/**
	 * @param name the property name
	 * @return its descriptor, or null
	 */
	public PropertyDescriptor getPropertyDescriptor(String name) {
		return propertyDescriptors.get(name);
	}

	/**
	 * @return the property descriptors by name
	 */
	public Map<String, PropertyDescriptor> getPropertyDescriptorMap() {
		return propertyDescriptors;
	}

	/**
	 * @return whether the feature has preset properties
	 */
	public boolean hasPresetProperties() {
		return presetPropertyDescriptor != null;
	}

	/**
	 * @return the preset properties, or null
	 */
	public PresetPropertyDescriptor getPresetPropertyDescriptor() {
		return presetPropertyDescriptor;
	}

	/**
	 * The output data model is computed from the feature properties: a change of any of them invalidates it.
	 * 
	 * @param properties the changed properties
	 * @return true if one of them is a property of the feature
	 */
	public boolean containsFlushDataModelProperty(Properties properties) {
		// This returns at the first match. Only names in the descriptor map count. Annotation
		// properties are defined only on the feature, so changing them never invalidates the
		// output model.
		for (String name : properties.propertyNames()) {
			if (propertyDescriptors.containsKey(name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The specification declares no property that invalidates the containers: they are kept when properties
	 * change (credentials are set just before execution), and cleared by a reset or a dialog action.
	 * 
	 * @param properties the changed properties
	 * @return false
	 */
	public boolean containsFlushContainerProperty(Properties properties) {
		return false;
	}

	/**
	 * Compute the output data model: the input model when the feature declares no output data model, otherwise
	 * the model the application creates from the input and the data model operations of the specification
	 * (the input model when the application does not create one).
	 * 
	 * @param input the input data model
	 * @param properties the property values
	 * @param feature the feature
	 * @return the output data model
	 * @throws PaswDataModelException if the model cannot be computed
	 */
	public DataModel getOutputDataModel(DataModel input, Properties properties, FeatureImpl feature)
			throws PaswDataModelException {
		if (outputDataModelSpecification == null) {
			return input;
		}
		List<DataModelOperation> operations = new ArrayList<DataModelOperation>();
		// Only ModifyField children that are DataModelOperation instances are passed on, in
		// specification order. Other children are ignored.
		Iterator<XMLElement> iterator = outputDataModelSpecification.getChildElements("ModifyField");
		while (iterator.hasNext()) {
			XMLElement element = iterator.next();
			if (element instanceof DataModelOperation) {
				operations.add((DataModelOperation) element);
			}
		}
		CreateDataModelRequest request = new CreateDataModelRequest(input, operations);
		request.setProperties(properties);
		CreateDataModelResponse response = new CreateDataModelResponse();
		// When no handler takes the callback, or the handler returns no model, the input model is
		// passed through unchanged.
		if (feature.getSession().handleCallback(request, response) && response.getOutputDataModel() != null) {
			return response.getOutputDataModel();
		}
		return input;
	}

	/**
	 * @param moduleID the module
	 * @param componentID the component of the module
	 * @return the first import of that component, or null
	 */
	public ComponentImportDescriptor getComponentImport(String moduleID, String componentID) {
		for (ComponentImportDescriptor cid : componentImports) {
			// The match is on module and component name, not context. If the same component is
			// imported under two contexts, the first import wins.
			if (cid.getModuleID().equals(moduleID) && cid.getComponentID().equals(componentID)) {
				return cid;
			}
		}
		return null;
	}

	/**
	 * @param context the context of an import
	 * @return the import, or null
	 */
	public ComponentImportDescriptor getComponentImport(String context) {
		for (ComponentImportDescriptor cid : componentImports) {
			if (cid.getContext().equals(context)) {
				return cid;
			}
		}
		return null;
	}

	/**
	 * @return the template of the execution, without property values
	 */
	public ExecutionTaskImpl getDefaultExecutionTask() {
		// The same instance is shared by every feature of this descriptor. Callers must treat it
		// as a read-only template; getExecutionTask builds new operations from it on every call.
		return defaultExecutionTask;
	}

	/**
	 * @param id the interactor id
	 * @return the interactor, or null
	 */
	public InteractorDescriptor getInteractorDescriptor(String id) {
		for (InteractorDescriptor interactor : interactorDescriptors) {
			if (interactor.getID().equals(id)) {
				return interactor;
			}
		}
		return null;
	}

	/**
	 * @return the credentials of the feature
	 */
	public List<CredentialDescriptor> getCredentialDescriptors() {
		return credentialDescriptors;
	}

	/**
	 * Code is generated from the execution task of the feature.
	 * 
	 * @param feature the feature
	 * @return the execution task built with the current property values
	 */
	public CodeGenerationTask getCodeGenerationTask(FeatureImpl feature) {
		// Each call builds a new task. Like getExecutionTask, it runs field role assignment and
		// may prompt the user for credentials.
		return feature.getExecutionTask();
	}
}
