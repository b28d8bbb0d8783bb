/*
 * Turns a feature descriptor into a live feature bound to a session. The feature holds property
 * values, named containers, an optional peer and a lazily built output data model, and it builds a
 * tailored execution task on request. The constructor defines and resets properties, hooks a
 * listener onto the input data model provider, creates the peer and registers for session events;
 * dispose undoes most of this. The cached output model is dropped whenever the input model
 * changes, the provider is replaced or a property marked as affecting the model is set.
 * getExecutionTask prompts for credentials, filters data inputs, operations and nested executions
 * by their conditions, copies mapped property values into each operation and collects required
 * fields for the first data input. Credential values the user enters are written into properties
 * and remembered, so a failed execution can restore them.
 */
package com.obvezo.core.extension.feature;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.FrameworkApplicationSupportImpl;
import com.obvezo.core.FrameworkSessionSupportImpl;
import com.obvezo.core.application.callback.ClearCredentialsCallbackRequest;
import com.obvezo.core.application.callback.ClearCredentialsCallbackResponse;
import com.obvezo.core.application.callback.PromptUserCallbackRequest;
import com.obvezo.core.application.callback.PromptUserCallbackResponse;
import com.obvezo.core.condition.Condition;
import com.obvezo.core.condition.EvaluationContext;
import com.obvezo.core.container.ContainerSetListener;
import com.obvezo.core.container.ContainerSetProvider;
import com.obvezo.core.container.ContainerSetSupport;
import com.obvezo.core.datamodel.Fields;
import com.obvezo.core.extension.ExtensionUtilities;
import com.obvezo.core.extension.component.ComponentDescriptor;
import com.obvezo.core.extension.component.ComponentProperties;
import com.obvezo.core.extension.interaction.InteractionSupportImpl;
import com.obvezo.core.extension.interaction.InteractorDescriptor;
import com.obvezo.core.extension.interaction.InteractorImpl;
import com.obvezo.core.extension.manager.ConditionFactory;
import com.obvezo.core.extension.manager.ExtensionDescriptor;
import com.obvezo.core.extension.manager.ExtensionManagerImpl;
import com.obvezo.core.extension.runtime.ContainerRef;
import com.obvezo.core.extension.runtime.DataInputImpl;
import com.obvezo.core.extension.runtime.ExecutionTaskImpl;
import com.obvezo.core.extension.runtime.NestedExecution;
import com.obvezo.core.extension.runtime.NestedExecutionAnchor;
import com.obvezo.core.extension.runtime.PropertyTransform;
import com.obvezo.core.extension.runtime.RequiredFields;
import com.obvezo.core.extension.runtime.RunCollectComponent;
import com.obvezo.core.extension.runtime.RunComponent;
import com.obvezo.core.extension.runtime.RunCompositeComponent;
import com.obvezo.core.extension.runtime.RunDistributeComponent;
import com.obvezo.core.extension.runtime.RunManagerComponent;
import com.obvezo.core.extension.specification.AbstractConditionSpec;
import com.obvezo.core.extension.specification.ArgSpecification;
import com.obvezo.core.extension.specification.CFAnnotationsProperties;
import com.obvezo.core.extension.specification.ConstraintSpecification;
import com.obvezo.core.extension.specification.ConstraintsSpecification;
import com.obvezo.core.extension.specification.DisplayLabelSpecification;
import com.obvezo.core.extension.specification.DisplayLabelsSpecification;
import com.obvezo.core.extension.specification.FormatSpecification;
import com.obvezo.core.extension.specification.MessageType;
import com.obvezo.core.extension.specification.ValidationSpecification;
import com.obvezo.core.extension.specification.ValidationsSpecification;
import com.obvezo.core.property.DefaultProperties;
import com.obvezo.core.property.DefaultPropertySetProvider;
import com.obvezo.core.property.PresetPropertyDescriptor;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.EncryptedStringProperty;
import com.obvezo.core.property.descriptor.FieldNameProperty;
import com.obvezo.framework.common.VersionInfo;
import com.obvezo.framework.common.container.Container;
import com.obvezo.framework.common.container.ContainerProvider;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.CredentialDescriptor;
import com.obvezo.framework.common.core.Diagnostic;
import com.obvezo.framework.common.core.PromptDescriptor;
import com.obvezo.framework.common.core.PropertiedObject;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.core.ResourceProvider;
import com.obvezo.framework.common.core.Structure;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueType;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.DataModelEvent;
import com.obvezo.framework.common.data.DataModelListener;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.FieldSortDirection;
import com.obvezo.framework.common.data.FieldSortMode;
import com.obvezo.framework.common.extension.ExtensionObject;
import com.obvezo.framework.common.extension.ExtensionObjectEvent;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.extension.interaction.Interactor;
import com.obvezo.framework.common.extension.runtime.CodeGenerationTask;
import com.obvezo.framework.common.extension.runtime.DataInput;
import com.obvezo.framework.common.extension.runtime.Operation;
import com.obvezo.framework.common.extension.spi.CredentialsVerificationProvider;
import com.obvezo.framework.common.extension.spi.ExtensionObjectPeer;
import com.obvezo.framework.common.extension.spi.InteractorListener;
import com.obvezo.framework.common.extension.spi.PaswDataModelException;
import com.obvezo.framework.common.session.Session;
import com.obvezo.framework.common.session.SessionEventType;
import com.obvezo.framework.common.session.Sessionable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of {@link Feature}.
 */
@Copyright
public class FeatureImpl extends DefaultPropertySetProvider
        implements Feature,
                   ContainerSetProvider,
                   DataModelProvider,
                   EvaluationContext,
                   FrameworkSessionSupportImpl.SessionEventListener,
                   Sessionable
{
    /**
     * Order matters. The container set and input listener must exist before definePropertySet and
     * setInputDataModelProvider run, and reset needs inputDataModelProvider to generate new field
     * names. The peer is created after reset, so the reset event fired during construction reaches
     * no peer. Registering as a session listener comes last, so session events only arrive once
     * the object is fully built; dispose removes this registration.
     */
    public FeatureImpl(FeatureDescriptor featureDescriptor, DataModelProvider inputDataModelProvider, Session session) {
        this.featureDescriptor = featureDescriptor;
        this.session = session;

        // Container names come from the descriptor, so this feature can only hold the containers
        // its descriptor declares; every container method below delegates to this support object.
        containerSetSupport = new ContainerSetSupport(this, featureDescriptor.getContainerNames());

        // The cached output model is dropped before the peer is notified, so a peer handling
        // inputDataModelChanged that calls getOutputDataModel gets a model rebuilt from the new
        // input.
        inputDataModelListener = new DataModelListener() {
            public void dataModelChanged(DataModelEvent dataModelEvent) {
                flushOutputDataModel();
                firePeerEvent(ExtensionObjectEvent.EventType.inputDataModelChanged,
                              dataModelEvent.getDataModelProvider().getDataModel());
            }
        };

        // Defines the property slots before any values exist; reset below fills them.
        definePropertySet(featureDescriptor);
        // The field starts null, so a non-null provider always passes the identity check and gets
        // inputDataModelListener attached here.
        setInputDataModelProvider(inputDataModelProvider);
        // reset reads the session, descriptor and input provider, which is why it runs after the
        // assignments and calls above.
        reset();

        createExtensionObjectPeer(featureDescriptor);

        ((FrameworkSessionSupportImpl)session.getFrameworkSessionSupport()).addSessionEventListener(this);
    }

    /**
     * Subclasses get the same support object the constructor built.
     */
    protected ContainerSetSupport getContainerSetSupport() {
        return containerSetSupport;
    }

    /**
     * Flush {@code outputDataModel} member and fire the data model event. The new output data model is not created
     * until the next call to {@code getOutputDataModel}.
     */
    protected void flushOutputDataModel() {
        // Listeners are told before anything is recomputed; a listener that reads getDataModel
        // triggers the rebuild itself.
        outputDataModel = null;
        fireDataModelEvent();
    }

    /**
     * Flush the containers by setting them all to {@code null}.
     */
    protected void flushContainers() {
        // Containers are set to null through the support object, not closed; dispose is the method
        // in this class that closes them.
        Iterator iterator = getContainerSetSupport().containerNames();

        while (iterator.hasNext()) {
            getContainerSetSupport().setContainer((String) iterator.next(), (Container) null);
        }
    }

    public void updateContainer(String s) {
        getContainerSetSupport().updateContainer(s);
    }

    public FeatureDescriptor getFeatureDescriptor() {
        return featureDescriptor;
    }

    public Session getSession() {
        return session;
    }

    /**
     * Always returns null; this class resolves no control paths.
     */
    public Object getControlValueByPath(String path) {
        return null;
    }

    public DataModelProvider getInputDataModelProvider() {
        return inputDataModelProvider;
    }

    public void setInputDataModelProvider(DataModelProvider inputDataModelProvider) {
        // Reference comparison: passing the provider already in use does nothing, so the listener
        // is never added twice and the model is not flushed. Passing null detaches the listener
        // from the old provider and stores null.
        if (inputDataModelProvider != this.inputDataModelProvider) {
            if (this.inputDataModelProvider != null) {
                this.inputDataModelProvider.removeDataModelListener(inputDataModelListener);
            }

            this.inputDataModelProvider = inputDataModelProvider;

            if (this.inputDataModelProvider != null) {
                this.inputDataModelProvider.addDataModelListener(inputDataModelListener);
            }

            // Any real switch of provider, including to null, invalidates the cached output model
            // and notifies this feature's own data model listeners.
            flushOutputDataModel();
        }
    }

    protected void definePropertySet(FeatureDescriptor featureDescriptor) {
        // Clearing first lets this method run again with another descriptor without keeping
        // properties from an earlier one.
        getPropertySet().clear();

        Iterator iterator = featureDescriptor.getPropertyDescriptors();

        while (iterator.hasNext()) {
            defineProperty((PropertyDescriptor) iterator.next());
        }

        if (featureDescriptor.getIncludesAnnotation()) {
            defineAnnotationProperties();
        }
    }

    private void defineAnnotationProperties() {
        // The fresh CFAnnotationsProperties instance serves only as a source of descriptors, each
        // defined on this feature like a descriptor property.
        CFAnnotationsProperties annotations = new CFAnnotationsProperties();

        for (PropertyDescriptor pd : annotations.getDescriptors()) {
            defineProperty(pd);
        }
    }

    /**
     * Runs before listeners are notified. If the changed properties include one the descriptor
     * marks as affecting the data model, the cached model is dropped; if one affects containers,
     * all containers are nulled. Listeners reacting to the event therefore already see the
     * invalidated state. The two checks are independent, so one property change can trigger both.
     */
    @Override
    protected void firePropertySetEvent(Properties properties) {
        if (featureDescriptor.containsFlushDataModelProperty(properties)) {
            flushOutputDataModel();
        }

        if (featureDescriptor.containsFlushContainerProperty(properties)) {
            flushContainers();
        }

        super.firePropertySetEvent(properties);
    }

    /**
     * The argument must be a FeatureImpl, because its raw properties are read through a cast; any
     * other ExtensionObject type throws ClassCastException.
     */
    public void initFromExtensionObject(ExtensionObject extensionObject) {
        // copy property values from extension object
        setRawProperties(((FeatureImpl)extensionObject).getRawProperties());
        // copy containers from extension object that exist in this feature
        Iterator iterator = extensionObject.containerNames();

        while (iterator.hasNext()) {
            String containerName = (String) iterator.next();

            // Containers that the source has but this feature does not declare are skipped. A null
            // container in the source clears the matching container here, and a non-null one is
            // stored as a clone rather than the source's instance.
            if (containsContainer(containerName)) {
                Container container = null;

                if (extensionObject.getContainer(containerName) != null) {
                    container = extensionObject.getContainer(containerName).clone();
                }

                setContainer(containerName, container);
            }
        }
    }

    public void reset() {
        // Resolves this feature's extension through the session's application to get a resource
        // provider for localized default values.
        ExtensionManagerImpl extMgr = ((FrameworkApplicationSupportImpl)getSession().getApplication().getFrameworkApplicationSupport()).getExtensionManager();
        ExtensionDescriptor extDescr = extMgr.getExtensionDescriptor(getFeatureDescriptor().getExtensionID());
        ResourceProvider resourceProvider = extDescr.newResourceProvider(getSession());

        DefaultProperties newProperties = new DefaultProperties();
        // Maps property names to preference names; a listed property takes its value from the
        // session preference, overriding resource and generated defaults.
        Map setProperties = featureDescriptor.getFeatureSpecification().getAppSetProperties();
        Iterator iterator = featureDescriptor.getPropertyDescriptors();

        while (iterator.hasNext()) {
            PropertyDescriptor pd = (PropertyDescriptor) iterator.next();
            String name = pd.getName();
            Object defaultValue = null;
            String dvKey = pd.getDefaultValueKey();

            // A non-empty default value key is looked up in the extension's resources; a missing
            // resource leaves defaultValue null, so the descriptor's default applies later.
            if ((dvKey != null) && (0 < dvKey.length())) {
                String defaultText = resourceProvider.getString(dvKey);

                if (defaultText != null) {
                    defaultValue = defaultText;
                }
            }
            // handle field names
            if ((pd instanceof FieldNameProperty) && ((FieldNameProperty)pd).isNewField()) {
                // New-field properties get a generated field name. The base name is taken in this
                // order: the resource default, the descriptor default, the property's current
                // value, then the literal "a". For example, with no resource text, no descriptor
                // default and a current value of "score", baseName becomes "score", and the
                // generator derives a name from it against the input model.
                String baseName = "a";

                if (defaultValue == null) {
                    defaultValue = pd.getDefaultValue();

                    if (defaultValue == null) {
                        Object value = getProperty(name);

                        if (value != null) {
                            baseName = value.toString();
                        }
                    }
                }

                if (defaultValue != null) {
                    baseName = defaultValue.toString();
                }

                // Generation consults the input data model provider, which is why the constructor
                // sets that provider before calling reset.
                defaultValue = ExtensionUtilities.getInstance().generateFieldName(inputDataModelProvider, baseName);
            }

            // Checked after the field-name step, so a preference mapping replaces even a generated
            // field name. A null preference value falls back to the descriptor default on the next
            // line.
            if (setProperties.containsKey(pd.getName())) {
                defaultValue = session.getPreferenceValue((String) setProperties.get(pd.getName()));
            }

            // When every source is null, the descriptor default is stored, which may itself be
            // null.
            newProperties.addProperty(name, (defaultValue != null) ? defaultValue : pd.getDefaultValue());
        }

        // clear and set properties
        setProperties(newProperties);

        // clear containers
        Iterator iter = getContainerSetSupport().containerNames();

        // Same effect as flushContainers: containers are emptied, not closed.
        while (iter.hasNext()) {
            getContainerSetSupport().setContainer((String) iter.next(), (Container) null);
        }

        // The model is flushed after properties and containers are reset, and the peer is told
        // last so it sees the fully reset state.
        flushOutputDataModel();
        firePeerEvent(ExtensionObjectEvent.EventType.reset, null);
    }

    public DataModel getOutputDataModel() {
        // Lazy cache: the model is built once from the input model and current properties and
        // reused until flushOutputDataModel nulls it. The input provider must be set when this
        // runs.
        if (outputDataModel == null) {
            outputDataModel = getOutputDataModel(inputDataModelProvider.getDataModel(), getProperties());
        }

        return outputDataModel;
    }
    
    /**
     * Delegates to the descriptor with this feature as context; the no-argument overload feeds it
     * the input model and current properties.
     */
    @Override
    public DataModel getOutputDataModel(DataModel dataModel,
    	 Properties properties) throws PaswDataModelException{
    	return getFeatureDescriptor().getOutputDataModel(dataModel, properties, this);
    }
    
    /**
     * Presets are offered only when the application property use_presets is absent or equal to
     * Boolean.TRUE; otherwise both preset methods report none.
     */
    public boolean hasPresetProperties() {
        return usePresetProperties() ? getFeatureDescriptor().hasPresetProperties() : false;
    }

    public PresetPropertyDescriptor getPresetPropertyDescriptor() {
        return usePresetProperties() ? getFeatureDescriptor().getPresetPropertyDescriptor() : null;
    }

    /**
     * Appends to fromNames every property name that starts with the import's context plus a dot,
     * and appends to toNames the same name without that prefix, in matching order; returns the
     * number of pairs added. For example, with context "m1", the property "m1.alpha" adds
     * "m1.alpha" and "alpha". The lists are appended to, not cleared.
     */
    protected int getComponentProperties(String moduleID, String componentID, List<String> fromNames, List<String> toNames) {
        // determine fully-qualified component property names from the specified module
        ComponentImportDescriptor cid = getFeatureDescriptor().getComponentImport(moduleID, componentID);
        // The trailing dot keeps a context such as "m1" from matching properties of a context like
        // "m10".
        String prefix = cid.getContext() + ".";
        int fromCount = 0;

        for (String s : propertyNames()) {
            if (s.startsWith(prefix)) {
                fromNames.add(s);
                toNames.add(s.substring(prefix.length()));
                ++fromCount;
            }
        }

        return fromCount;
    }

    /**
     * Opaque slot for the application; this class only stores and returns it.
     */
    public Object getApplicationData() {
        return applicationData;
    }

    public void setApplicationData(Object applicationData) {
        this.applicationData = applicationData;
    }

    /**
     * Return a clone of the "default" execution task for this feature.  This includes execution tasks that are
     * included as nested elements of the "default" execution task.  The clone execution task reflects also the
     * property values for the feature.  (The original default execution task remains "clean" with respect to any
     * property values.)
     */
    public ExecutionTaskImpl getExecutionTask() {
        // Field roles are assigned and credentials gathered before anything else, because the
        // conditions and property values read below depend on them. Credential prompting can
        // change property values.
        Fields.doFieldRoleAssignment(this);
        updateCredentials();

        // rebuild the operations of the default execution task according to the current property values
        ExecutionTaskImpl defaultExecutionTask = getFeatureDescriptor().getDefaultExecutionTask();
        // Receives copies of operations that failed their condition and can be dropped; these are
        // collected but never placed in the returned task.
        List<RunComponent> operationsClone = new ArrayList<RunComponent>();

        // Receives the kept operation copies. After each applicable nested execution it is
        // replaced by a list that wraps it, so it ends up holding the final operation tree passed
        // to the new task.
        LinkedList<Operation> nestedExecutionOperationsClone = new LinkedList<Operation>();

        RequiredFieldCollector requiredFieldCollector = new RequiredFieldCollector();

        // Data inputs are filtered before operations so the first surviving one can take the
        // collected required field names at the end.
        List<DataInput> dataInputs = processDataInputs(defaultExecutionTask);

        for (Operation operation : defaultExecutionTask.getOperations()) {
            if (operation instanceof RunComponent) {
                processRunComponent(nestedExecutionOperationsClone, operationsClone, (RunComponent)operation,
                                    requiredFieldCollector);
            }
        }

        // Nested executions are applied in declaration order. Each one whose condition holds takes
        // the current kept list and returns a new list with that list spliced in at its anchor, so
        // a later nested execution wraps an earlier one.
        if ((defaultExecutionTask.getNestedExecutions() != null) &&
                (defaultExecutionTask.getNestedExecutions().getNestedExecutions() != null) &&
                (defaultExecutionTask.getNestedExecutions().getNestedExecutions().size() > 0)) {
            for (NestedExecution nestedExecution : defaultExecutionTask.getNestedExecutions().getNestedExecutions()) {
                AbstractConditionSpec conditionSpec = nestedExecution.getConditionSpec();
                Condition condition = null;

                if (conditionSpec != null) {
                    condition = ((FrameworkApplicationSupportImpl) getSession().getApplication().getFrameworkApplicationSupport()).
                            getExtensionManager().getExtensionDescriptor(getFeatureDescriptor().getExtensionID()).
                            getCondition(conditionSpec, this);
                }

                // A missing condition spec, or a spec for which the extension returns no
                // condition, counts as satisfied.
                if ((condition == null) || condition.evaluate(this)) {
                    nestedExecutionOperationsClone =
                            nestNestedExecutionAndOperations(nestedExecution, nestedExecutionOperationsClone,
                                                             operationsClone, requiredFieldCollector);
                }
            }
        }

        // Computed from the default task rather than from the filtered operations, so dropped
        // operations still raise the required version.
        String requiredCFVersion = getRequiredCFVersion();

        // we create a new execution task and the property values used to generate it at this point
        ExecutionTaskImpl newExecutionTask = new ExecutionTaskImpl(requiredCFVersion, getProperties(),
                                                                   getFeatureDescriptor().getPropertyDescriptorMap(),
                                                                   this, defaultExecutionTask.getInputContainers(),
                                                                   defaultExecutionTask.getOutputContainers(),
                                                                   nestedExecutionOperationsClone);

        newExecutionTask.setFeature(this);

        // the selected field names go to the first data input, or to a new one if there is none
        if (!requiredFieldCollector.isAll() && (requiredFieldCollector.getFieldNames().size() > 0)) {
            // Reached only when no kept operation demanded all fields and at least one name was
            // collected. When all fields are required, the data inputs are left as
            // processDataInputs built them.
            if (dataInputs.size() > 0) {
                dataInputs.get(0).setRequiredFields(requiredFieldCollector.getFieldNames());
            } else {
                // With no applicable data input, a new one is added with the flag
                // processDataInputs uses for caching set, and with no field names, to carry the
                // required fields.
                DataInput impl = new DataInputImpl(true, new ArrayList<String>());

                impl.setRequiredFields(requiredFieldCollector.getFieldNames());
                dataInputs.add(impl);
            }
        }

        // Set last, so the first data input already carries the collected required fields.
        newExecutionTask.setDataInputs(dataInputs);

        return newExecutionTask;
    }

    /**
     * Returns the highest version found. The base starts at major plus 0.1 times minor (3 and 2
     * give 3.2), but a non-empty version attribute on the extension root replaces it outright,
     * even if lower. Each module version that is set for a RunComponent can only raise the result:
     * a base of 3.2 with module versions 3.0 and 3.5 returns "3.5". A version text that is not a
     * number throws NumberFormatException.
     */
    public String getRequiredCFVersion() {
        // start from the current framework version
        double maxRequiredVersion = VersionInfo.getMajorVersion() + 0.1 * VersionInfo.getMinorVersion();
        ExecutionTaskImpl defaultExecutionTask = getFeatureDescriptor().getDefaultExecutionTask();
        ExtensionDescriptor extensionDescriptor =
                ((FrameworkApplicationSupportImpl) getSession().getApplication().getFrameworkApplicationSupport()).
                        getExtensionManager().getExtensionDescriptor(getFeatureDescriptor().getExtensionID());

        if (extensionDescriptor != null) {
            // The extension's root version is read as text; an empty attribute is treated like no
            // attribute.
            Object extensionVersion = extensionDescriptor.getExtensionRootElement().getAttribute("version");

            if ((extensionVersion != null) && (extensionVersion.toString().length() > 0)) {
                maxRequiredVersion = Double.valueOf(extensionVersion.toString());
            }
        }

        // Only top-level operations of the default task are examined, not those that appear only
        // inside nested executions.
        for (Operation operation : defaultExecutionTask.getOperations()) {
            if (operation instanceof RunComponent) {
                RunComponent runComponent = (RunComponent) operation;
                String moduleID = runComponent.getModuleID();
                Object version =
                        ((FrameworkApplicationSupportImpl) getSession().getApplication().getFrameworkApplicationSupport()).
                                getExtensionManager().getModuleDescriptor(moduleID).getModuleSpecification().
                                getAttribute("version");

                if (version != null) {
                    maxRequiredVersion = Math.max(maxRequiredVersion, Double.valueOf(version.toString()));
                }
            }
        }

        return Double.toString(maxRequiredVersion);
    }

    /**
     * Builds fresh data inputs, in the same order, for those in the default task whose condition
     * holds. Field names come from the named property when one is given: a list value contributes
     * all its entries for a collection property, and any other value is cast to String. Without a
     * property, fields of the output model whose role is in the role list are taken in natural
     * ascending order. Only the source's cache flag is carried over.
     */
    private List<DataInput> processDataInputs(ExecutionTaskImpl defaultExecutionTask) {
        List<DataInput> dataInputs = new LinkedList<DataInput>();

        for (DataInput dataInput : defaultExecutionTask.getDataInputs()) {
            AbstractConditionSpec conditionSpec = ((DataInputImpl) dataInput).getConditionSpec();
            Condition condition = null;

            if (conditionSpec != null) {
                condition = ((FrameworkApplicationSupportImpl) getSession().getApplication().getFrameworkApplicationSupport()).
                        getExtensionManager().getExtensionDescriptor(getFeatureDescriptor().getExtensionID()).
                        getCondition(conditionSpec, this);
            }

            if ((condition == null) || condition.evaluate(this)) {
                List<String> fieldNames = new LinkedList<String>();
                String propertyName = ((DataInputImpl) dataInput).getProperty();
                List roleTypeList = ((DataInputImpl) dataInput).getRoleTypeList();

                if ((propertyName != null) && (0 < propertyName.length())) {
                    PropertyDescriptor pd = getFeatureDescriptor().getPropertyDescriptor(propertyName);
                    Object propertyValue = getProperty(propertyName);

                    // A non-collection property, or a collection property holding a non-list
                    // value, is cast to String, so a value of another type throws
                    // ClassCastException here.
                    if (pd.isCollection() && (propertyValue instanceof List)) {
                        fieldNames.addAll((List<String>) propertyValue);
                    } else {
                        fieldNames.add((String) propertyValue);
                    }
                } else {
                    if (roleTypeList != null) {
                        // getDataModel returns this feature's own output model, so roles are
                        // matched against the fields this feature produces; this may build that
                        // model if it is not cached.
                        Iterator iterator = getDataModel().fieldIterator(FieldSortMode.natural,
                                                                         FieldSortDirection.ascending, false);

                        while (iterator.hasNext()) {
                            Field fn = (Field) iterator.next();

                            if (roleTypeList.contains(fn.getFieldRole())) {
                                fieldNames.add(fn.getFieldName());
                            }
                        }
                    }
                }

                // The conditional yields the same boolean as isCacheEnabled.
                dataInputs.add(new DataInputImpl((((DataInputImpl) dataInput).isCacheEnabled())
                                                 ? true : false, fieldNames));
            }
        }

        return dataInputs;
    }

    /**
     * Builds the operation list of one nested execution. An anchor is replaced by every operation
     * in the list built so far. A composite is rebuilt with its children processed and its own
     * anchors filled the same way. Any other component is processed like a top-level operation and
     * added only if kept. The returned list becomes the new kept list in getExecutionTask.
     */
    private LinkedList<Operation> nestNestedExecutionAndOperations(NestedExecution nestedExecution,
                                                                   List<Operation> nestedExecutionOperationsClone,
                                                                   List<RunComponent> operationsClone,
                                    RequiredFieldCollector requiredFieldCollector) {
        LinkedList<Operation> newOperations = new LinkedList<Operation>();
        List<RunComponent> runOperationList = nestedExecution.getRunComponents();

        if (runOperationList != null) {
            for (RunComponent rop : runOperationList) {
                if (rop instanceof NestedExecutionAnchor) {
                    Operation o;

                    // The loop's update clause adds each operation after next() assigns it, so all
                    // earlier operations are copied in order at the anchor's position.
                    for (Iterator i = nestedExecutionOperationsClone.iterator(); i.hasNext();
                            newOperations.add(o)) {
                        o = (Operation) i.next();
                    }
                } else if (rop instanceof RunCompositeComponent) {
                    // This first pass, run with no collector, drops children whose condition fails
                    // and that can be dropped. The surviving copies are processed again in
                    // nestRunCompositeComponentAndOperations, which also collects their required
                    // fields.
                    RunCompositeComponent rcc = processRunCompositeComponent((RunCompositeComponent) rop);
                    LinkedList<RunComponent> nestedOps =
                            nestRunCompositeComponentAndOperations(rcc, nestedExecutionOperationsClone, operationsClone,
                                                                   requiredFieldCollector);

                    // Children are replaced in the rebuilt composite, not in the descriptor's
                    // original one.
                    rcc.setRunComponents(nestedOps);
                    newOperations.add(rcc);
                } else {
                    // fill the required fields
                    processRunComponent(newOperations, operationsClone, rop, requiredFieldCollector);
                }
            }
        }

        return newOperations;
    }

    /**
     * Does for a composite's children what nestNestedExecutionAndOperations does for a nested
     * execution. Anchors expand to the kept list so far; each other child is processed into a
     * one-off list, and that list's entry is kept. A child whose condition fails and that can be
     * dropped goes to operationsClone and is left out. Expanded operations are cast to
     * RunComponent, so at an anchor the kept list must hold only run components.
     */
    private LinkedList<RunComponent>
        nestRunCompositeComponentAndOperations(RunCompositeComponent rcc,
                                               List<Operation> nestedExecutionOperationsClone,
                                               List<RunComponent> operationsClone,
                                               RequiredFieldCollector requiredFieldCollector) {
        List<RunComponent> rList = rcc.getRunComponents();

        LinkedList<RunComponent> newOperations = new LinkedList<RunComponent>();

        for (RunComponent rop : rList) {
            if (rop instanceof NestedExecutionAnchor) {
                Operation o;

                for (Iterator i = nestedExecutionOperationsClone.iterator(); i.hasNext();
                        newOperations.add((RunComponent) o)) {
                    o = (Operation) i.next();
                }
            } else {
                List<Operation> newOperationList = new LinkedList<Operation>();

                processRunComponent(newOperationList, operationsClone, rop, requiredFieldCollector);

                // processRunComponent adds at most one operation to the kept list, so the first
                // entry is the only one.
                if (newOperationList.size() > 0) {
                    newOperations.add((RunComponent) newOperationList.get(0));
                }
            }
        }

        return newOperations;
    }

    /**
     * Returns a new composite with the same ID and the same input and dependent IDs. Its children
     * are the anchors plus copies of the children kept after evaluation; dropped children go to a
     * throwaway list. No required fields are collected, since the collector passed is null.
     */
    private RunCompositeComponent processRunCompositeComponent(RunCompositeComponent rcc) {
        List<Operation> operations = new LinkedList<Operation>();
        List<RunComponent> dummyOperationsClone = new ArrayList<RunComponent>();
        LinkedList<RunComponent> nestedExecutionOperationsClone = new LinkedList<RunComponent>();

        for (RunComponent rc : rcc.getRunComponents()) {
            if (rc instanceof NestedExecutionAnchor) {
                operations.add(rc);
            } else {
                processRunComponent(operations, dummyOperationsClone, rc, null);
            }
        }

        // Each entry is a RunComponent, since anchors come from the typed child list and
        // processRunComponent only adds RunComponent copies.
        for (Operation o : operations) {
            nestedExecutionOperationsClone.add((RunComponent) o);
        }

        return new RunCompositeComponent(rcc.getID(), rcc.getInputIDs(), rcc.getDependentIDs(),
                                         nestedExecutionOperationsClone);
    }

    /**
     * Process the specified component-level operation by creating a copy whose property values reflect the current
     * feature property values.  The copy is added to <code>operationsClone</code> when its condition fails and the
     * operation can be dropped, otherwise its required fields are collected and it is added to
     * <code>nestedExecutionOperationsClone</code>.
     *
     * @param nestedExecutionOperationsClone    The operations that are kept
     * @param operationsClone    The operations that are dropped
     * @param operation    The component operation being processed
     * @param requiredFieldCollector    The collector of required fields, or null
     */
    private void processRunComponent(List<Operation> nestedExecutionOperationsClone,
                                     List<RunComponent> operationsClone,
                                     RunComponent operation,
                                     RequiredFieldCollector requiredFieldCollector) {
        // The component descriptor supplies the value descriptors that typed property copies need,
        // and it is passed to property transforms.
        ComponentDescriptor cd =
                ((FrameworkApplicationSupportImpl) getSession().getApplication().getFrameworkApplicationSupport()).
                        getExtensionManager().getModuleDescriptor(operation.getModuleID()).
                        getComponentDescriptor(operation.getComponentID());
        List<String> from = new LinkedList<String>();
        List<String> to = new LinkedList<String>();
        // Fills from with the feature property names mapped to this component and to with their
        // names inside it, in matching order. fromCount is the number of pairs, which the loop
        // relies on to step both iterators together.
        int fromCount = getFeatureDescriptor().getComponentImport(operation.getModuleID(),
                                                                  operation.getComponentID()).getComponentProperties
                                                                  (propertyNames(), from, to);
        ComponentProperties cp = new ComponentProperties(getSession());
        Iterator fromIter = from.iterator();
        Iterator toIter = to.iterator();

        for (int i = 0; i < fromCount; ++i) {
            String pathName = (String) fromIter.next();
            String toName = (String) toIter.next();
            // A transform keyed by the component-side name computes the value from this feature;
            // without one, the feature property is read directly.
            PropertyTransform pt = operation.getPropertyTransform(toName);
            Object value;

            if (pt != null) {
                value = pt.getValue(this, cd);
            } else {
                value = getProperty(pathName);
            }

            // A mapped value is copied into the component properties when the operation copies
            // properties or a transform exists, so a transformed value is always passed on.
            if (operation.isCopyProperties() || (pt != null)) {
                cp.defineProperty((PropertyDescriptor) cd.getPropertyValueDescriptor(toName), toName, value);
            }
        }

        // The condition is built before the copy but evaluated only in the keep-or-drop test after
        // it.
        AbstractConditionSpec conditionSpec = operation.getConditionSpec();
        Condition condition = null;

        if (conditionSpec != null) {
            condition = ((FrameworkApplicationSupportImpl) getSession().getApplication().getFrameworkApplicationSupport()).
                    getExtensionManager().getExtensionDescriptor(getFeatureDescriptor().getExtensionID()).
                    getCondition(conditionSpec, this);
        }

        RunComponent newOperation = null;

        // this clone is created first since we need the new property values when we compute the
        // required fields.
        if (operation instanceof RunDistributeComponent) {
            // Each branch keeps the concrete subtype. The distribute, collect and manager variants
            // carry their worker containers over, while a plain RunComponent keeps its
            // copy-properties and relinking flags. The subtype checks come before the plain case,
            // so a subtype is never copied as a plain RunComponent.
            newOperation =
                new RunDistributeComponent(operation.getID(), operation.getModuleID(), operation.getModuleVersion(),
                                           operation.getComponentID(), operation.getInputIDs(),
                                           operation.getDependentIDs(), operation.getInputContainers(),
                                           operation.getOutputContainers(), operation.getPropertyTransforms(), cp,
                                           ((RunDistributeComponent) operation).getWorkerInputContainers(),
                                           ((RunDistributeComponent) operation).getWorkerOutputContainers());
        } else if (operation instanceof RunCollectComponent) {
            newOperation =
                new RunCollectComponent(operation.getID(), operation.getModuleID(), operation.getModuleVersion(),
                                        operation.getComponentID(), operation.getInputIDs(),
                                        operation.getDependentIDs(), operation.getInputContainers(),
                                        operation.getOutputContainers(), operation.getPropertyTransforms(), cp,
                                        ((RunCollectComponent) operation).getWorkerInputContainers(),
                                        ((RunCollectComponent) operation).getWorkerOutputContainers());
        } else if (operation instanceof RunManagerComponent) {
            newOperation =
                new RunManagerComponent(operation.getID(), operation.getModuleID(), operation.getModuleVersion(),
                                        operation.getComponentID(), operation.getInputIDs(),
                                        operation.getDependentIDs(), operation.getInputContainers(),
                                        operation.getOutputContainers(), operation.getPropertyTransforms(), cp,
                                        ((RunManagerComponent) operation).getWorkerInputContainers(),
                                        ((RunManagerComponent) operation).getWorkerOutputContainers());
        } else {
            newOperation =
                new RunComponent(operation.getID(), operation.getModuleID(), operation.getModuleVersion(),
                                 operation.getComponentID(), operation.getInputIDs(), operation.getDependentIDs(),
                                 operation.getInputContainers(), operation.getOutputContainers(),
                                 operation.getPropertyTransforms(), cp, operation.isCopyProperties(),
                                 operation.isRelinkingInputId());
        }

        // The copy takes the original's required-fields entries unchanged; filtering them by
        // condition happens only in the collector step below.
        newOperation.setRequiredFields(operation.getRequiredFields());

        // An operation is kept if it has no condition, its condition holds, or another operation
        // of the default task reads one of its output containers. Only an operation that fails its
        // condition and feeds nothing else goes to operationsClone.
        if ((condition == null) || condition.evaluate(this) || !canOperationBeDropped(operation)) {
            // A null collector, as used when preprocessing composites, skips field collection but
            // still sorts the copy into the right list.
            if (requiredFieldCollector != null) {
                List<RequiredFields> fieldsList = operation.getRequiredFields();
                boolean foundOne = false;

                if (fieldsList != null) {
                    for (RequiredFields field : fieldsList) {
                        AbstractConditionSpec requiredFieldConditionSpec = field.getCondition();

                        // A required-fields entry whose condition evaluates false is skipped. An
                        // entry whose condition cannot be built, or whose extension descriptor is
                        // missing, is applied anyway.
                        if (requiredFieldConditionSpec != null) {
                            ExtensionDescriptor extensionDescriptor =
                                ((FrameworkApplicationSupportImpl) getSession().getApplication().
                                        getFrameworkApplicationSupport()).getExtensionManager().
                                        getExtensionDescriptor(getFeatureDescriptor().getExtensionID());

                            if (extensionDescriptor != null) {
                                Condition c = extensionDescriptor.getCondition(requiredFieldConditionSpec, this);

                                if ((c != null) && !c.evaluate(this)) {
                                    continue;
                                }
                            }
                        }

                        // foundOne records whether any entry was applied, not whether any was
                        // declared.
                        foundOne = true;
                        requiredFieldCollector.apply(field, cp);
                    }
                }

                // A kept operation with no applicable required-fields entry counts as needing
                // every field, which switches the collector to ALL for the rest of this task.
                if (!foundOne) {
                    requiredFieldCollector.apply(new RequiredFields(RequiredFields.Mode.ALL, new
                                                                        ArrayList<String>(), null), cp);
                }
            }

            nestedExecutionOperationsClone.add(newOperation);
        } else {
            operationsClone.add(newOperation);
        }

    }

    /**
     * Returns false when another RunComponent of the default task has an input container whose
     * name matches one of this operation's output containers, and true otherwise. The operation
     * itself is skipped only when equals matches it. For example, if this operation writes
     * container "out" and another reads "out", it cannot be dropped.
     */
    private boolean canOperationBeDropped(RunComponent operation) {
        boolean inputByAny = true;

        for (Operation subOp : getFeatureDescriptor().getDefaultExecutionTask().getOperations()) {
            if (subOp instanceof RunComponent) {
                RunComponent rcSubOp = (RunComponent) subOp;

                if (rcSubOp.equals(operation)) {
                    continue;
                }

                for (ContainerRef runOperInputResRef : rcSubOp.getInputContainers()) {
                    for (ContainerRef runOperOutputResRef : operation.getOutputContainers()) {
                        if (runOperOutputResRef.getContainerName().equals(runOperInputResRef.getContainerName())) {
                            inputByAny = false;

                            break;
                        }
                    }
                }

            }
        }

        return inputByAny;
    }

    /**
     * Returns null for an ID the descriptor does not know. Otherwise returns a new interactor
     * bound to this feature and the session's interaction support; each call creates a new
     * instance.
     */
    public Interactor newInteractor(String interactorID, InteractorListener interactorListener) {
        InteractorDescriptor interactorDescr = getFeatureDescriptor().getInteractorDescriptor(interactorID);

        if (interactorDescr != null) {
            return new InteractorImpl(this, interactorDescr, interactorListener,
                                      (InteractionSupportImpl) getSession().getFrameworkSessionSupport()
                                              .getInteractionSupport());
        }

        return null;
    }

    private boolean usePresetProperties() {
        boolean usePresets = true;
        Object propValue =
                ((FrameworkApplicationSupportImpl) getSession().getApplication().getFrameworkApplicationSupport()).
                        getApplicationProperties().getProperty("use_presets");

        // Any non-null value other than Boolean.TRUE disables presets, including the string
        // "true".
        if ((propValue != null) && !propValue.equals(Boolean.TRUE)) {
            usePresets = false;
        }

        return usePresets;
    }

    /**
     * Checks each Validation element of the feature specification in order. For one that names a
     * property this feature has and whose constraints do not all hold, it formats the message and
     * adds a diagnostic with the severity of its message type. A validation without a Constraints
     * element always produces its message. Any throwable stops the loop and adds one SEVERE
     * diagnostic, keeping those already gathered.
     */
    public List<Diagnostic> getDiagnostics() {
        String currentPropertyName = null;
        List diagnostics = new ArrayList<Diagnostic>();
        ExtensionDescriptor extensionDescriptor =
                ((FrameworkApplicationSupportImpl) getSession().getApplication().getFrameworkApplicationSupport()).
                        getExtensionManager().getExtensionDescriptor(getFeatureDescriptor().getExtensionID());
        ResourceProvider resourceProvider = extensionDescriptor.newResourceProvider(getSession());

        try {
            Fields.doFieldRoleAssignment(this);

            ValidationsSpecification validationsSpec =
                    (ValidationsSpecification) getFeatureDescriptor().getFeatureSpecification().
                            getChildElement("Validations");

            if (validationsSpec != null) {
                Iterator validationsIter = validationsSpec.getChildElements("Validation");

                while (validationsIter.hasNext()) {
                    ValidationSpecification valSpec = (ValidationSpecification) validationsIter.next();

                    // Recorded before anything below can throw, so the catch block can name the
                    // property being checked.
                    currentPropertyName = valSpec.getProperty();

                    Diagnostic.Severity severity = getSeverity(valSpec.getMessageType());
                    String name = valSpec.getProperty();

                    if ((name == null) || !containsProperty(name) || evaluateConstraints(valSpec)) {
                        continue;
                    }

                    FormatSpecification formatSpec = (FormatSpecification) valSpec.getChildElement("Format");

                    if (formatSpec != null) {
                        String errorMessage = formatText(resourceProvider, formatSpec);

                        // A format whose text key is missing or unresolved yields null and adds
                        // nothing.
                        if (errorMessage != null) {
                            diagnostics.add(new DiagnosticImpl(severity, errorMessage));
                        }
                    }
                }
            }
        } catch (Throwable e) {
            //If the exception message is empty or null, construct a message by adding the error message to the current property name.
            String diagMessage =
                (e.getCause() != null) ? e.getCause().getLocalizedMessage() : e.getLocalizedMessage();

            // When a cause exists, its message is used even if empty, and then the exception's own
            // message is ignored. The fallbacks are the property name followed by the exception
            // text, then the exception text alone.
            if ((diagMessage != null) && (diagMessage.length() > 0)) {
                diagnostics.add(new DiagnosticImpl(Diagnostic.Severity.SEVERE, diagMessage));
            } else if (currentPropertyName != null) {
                diagnostics
                        .add(new DiagnosticImpl(Diagnostic.Severity.SEVERE, currentPropertyName + " " + e.toString()));
            } else {
                diagnostics.add(new DiagnosticImpl(Diagnostic.Severity.SEVERE, e.toString()));
            }

        }

        return diagnostics;
    }

    public void setContainer(String containerName, Container container) {
        getContainerSetSupport().setContainer(containerName, container);
    }

    public void addContainerSetListener(ContainerSetListener listener) {
        getContainerSetSupport().addContainerSetListener(listener);
    }

    public void removeContainerSetListener(ContainerSetListener listener) {
        getContainerSetSupport().removeContainerSetListener(listener);
    }

    public Iterator<String> containerNames() {
        return getContainerSetSupport().containerNames();
    }

    public boolean containsContainer(String containerName) {
        return getContainerSetSupport().containsContainer(containerName);
    }

    public Container getContainer(String containerName) {
        return getContainerSetSupport().getContainer(containerName);
    }

    /**
     * Each listener gets the same event naming this feature; nothing is sent if no listener was
     * ever added.
     */
    protected void fireDataModelEvent() {
        if (dataModelListeners != null) {
            DataModelEvent dataModelEvent = new DataModelEvent(this);

            for (DataModelListener dataModelListener : dataModelListeners) {
                dataModelListener.dataModelChanged(dataModelEvent);
            }
        }
    }

    public PropertiedObject getPropertiedObject() {
        return this;
    }

    /**
     * Exposes the output model rather than the input, so any consumer of this provider, including
     * processDataInputs, sees this feature's result, built on demand.
     */
    public DataModel getDataModel() {
        return getOutputDataModel();
    }

    public ContainerProvider getContainerProvider() {
        return this;
    }

    public void addDataModelListener(DataModelListener dataModelListener) {
        // The list is created on first use and dropped again by dispose; a listener added twice is
        // notified twice.
        if (dataModelListeners == null) {
            dataModelListeners = new LinkedList<DataModelListener>();
        }

        dataModelListeners.add(dataModelListener);
    }

    public void removeDataModelListener(DataModelListener dataModelListener) {
        if (dataModelListeners != null) {
            dataModelListeners.remove(dataModelListener);
        }
    }

    public String getExtensionObjectID() {
        return getFeatureDescriptor().getID();
    }

    public String getExtensionID() {
        return getFeatureDescriptor().getExtensionID();
    }

    /**
     * Removes the session registration, drops all data model listeners, lets the peer dispose
     * itself and forgets it, then closes every non-null container. Close failures are swallowed so
     * the remaining containers still get closed. Closed containers stay in the container set.
     */
    public void dispose() {
        // detach from parent Session
        ((FrameworkSessionSupportImpl) session.getFrameworkSessionSupport()).removeSessionEventListener(this);

        // clear listeners
        if (dataModelListeners != null) {
            dataModelListeners.clear();
            dataModelListeners = null;
        }

        if (getExtensionObjectPeer() != null) {
            getExtensionObjectPeer().disposeExtensionObject();
            extensionObjectPeer = null;
        }

        // close the containers
        Iterator iterator = getContainerProvider().containerNames();

        while (iterator.hasNext()) {
            String containerName = (String) iterator.next();
            Container container = getContainerProvider().getContainer(containerName);

            if (container != null) {
                try {
                    container.close();
                } catch (Exception exception) {
                    // ignore and try to release
                }

                container = null;
            }
        }
    }

    /**
     * Garbage collection runs the same teardown through dispose.
     */
    protected void finalize() throws Throwable {
        dispose();
    }

    /**
     * Starts from the descriptor ID, replaced by the resource text for resourceKey when that
     * attribute is set. It then walks the DisplayLabel elements in order; each one whose condition
     * holds and that has a Format replaces the label, so the last matching element wins. With
     * postTargetNamesFormat, brackets and spaces are removed and commas become '&', so "[x, y]"
     * becomes "x&y".
     */
    public String getDisplayLabel() {
        // Roles are assigned before any label condition is evaluated, as in getExecutionTask and
        // getDiagnostics.
        Fields.doFieldRoleAssignment(this);

        String label = getFeatureDescriptor().getID();
        ExtensionDescriptor extensionDescr =
                ((FrameworkApplicationSupportImpl) getSession().getApplication().getFrameworkApplicationSupport()).
                        getExtensionManager().getExtensionDescriptor(getFeatureDescriptor().getExtensionID());
        ResourceProvider resourceProvider = extensionDescr.newResourceProvider(getSession());
        String resourceKey = featureDescriptor.getFeatureSpecification().getStringAttribute("resourceKey");

        if ((resourceKey != null) && (0 < resourceKey.length())) {
            label = resourceProvider.getString(resourceKey);
        }

        DisplayLabelsSpecification displayLabelsSpec =
                (DisplayLabelsSpecification) getFeatureDescriptor().getFeatureSpecification().
                        getChildElement("DisplayLabels");

        if (displayLabelsSpec != null) {
            Iterator displayLabelIter = displayLabelsSpec.getChildElements("DisplayLabel");

            while (displayLabelIter.hasNext()) {
                DisplayLabelSpecification displayLabelSpec = (DisplayLabelSpecification) displayLabelIter.next();
                AbstractConditionSpec condSpec = displayLabelSpec.getConditionSpecification();
                Condition labelCondition = null;

                if (condSpec != null) {
                    labelCondition = extensionDescr.getCondition(condSpec, this);
                }

                // A DisplayLabel without a Format leaves the label unchanged even when its
                // condition holds.
                if ((labelCondition == null) || labelCondition.evaluate(this)) {
                    FormatSpecification displayLabelFormatSpec =
                            (FormatSpecification) displayLabelSpec.getChildElement("Format");

                    if (displayLabelFormatSpec != null) {
                        label = formatText(resourceProvider, displayLabelFormatSpec);

                        if (displayLabelSpec.getBooleanAttribute("postTargetNamesFormat")) {
                            label = label.replace("[", "").replace("]", "").replace(",", "&").
                                    replace(" ", "");
                        }
                    }
                }
            }
        }

        return label;
    }

    /**
     * Looks up key in the extension's resources. Without arguments the raw text is returned, which
     * may be null. With arguments, a missing text returns null; otherwise String.format fills it
     * in the default format locale, unlike formatText, which uses the session's numeric locale. A
     * mismatched format throws IllegalFormatException.
     */
    public String getLocalizedMessage(String key, Object... arguments) throws IllegalFormatException {
        String localizedMessage = "";
        ResourceProvider resourceProvider = ((FrameworkApplicationSupportImpl) getSession().getApplication().getFrameworkApplicationSupport()).
                getExtensionManager().getExtensionDescriptor(getFeatureDescriptor().getExtensionID()).
                newResourceProvider(getSession());
        String text = resourceProvider.getString(key);

        if (arguments.length > 0) {
            if (text == null) {
                return null;
            }

            localizedMessage = String.format(text, arguments);
        } else {
            localizedMessage = text;
        }

        return localizedMessage;
    }

    /**
     * Loads the peer class named by the descriptor through the extension and creates it with its
     * no-argument constructor. With no class name, or when loading or creating fails, the peer
     * stays null; a failure is passed to the session's exception handler.
     */
    protected void createExtensionObjectPeer(FeatureDescriptor featureDescriptor) {
        String peerClassName = featureDescriptor.getPeerClassName();

        if (peerClassName != null) {
            try {
                Class cls = featureDescriptor.getExtension().getExtensionClass(peerClassName);

                extensionObjectPeer = (ExtensionObjectPeer) cls.newInstance();
            } catch (Exception e) {
                ((FrameworkSessionSupportImpl) getSession().getFrameworkSessionSupport()).handleCFException(e, this);
            }
        }
    }

    /**
     * Peer events are dropped silently when there is no peer.
     */
    protected void firePeerEvent(ExtensionObjectEvent.EventType eventType, Object data) {
        if (getExtensionObjectPeer() != null) {
            getExtensionObjectPeer().onExtensionObjectEvent(new ExtensionObjectEvent(this, eventType, data));
        }
    }

    public ExtensionObjectPeer getExtensionObjectPeer() {
        return extensionObjectPeer;
    }

    /**
     * Resolves the format's text key in the resources and fills it, in the session's numeric
     * locale, with one argument per Arg element in order. An Arg naming a property takes that
     * property's value; the listCount operation turns a list into its size, and the label
     * operation turns an enum value into a resource label. Otherwise a literal value is converted
     * by its declared type, and an Arg with neither a property nor a value contributes null.
     * Returns null when the key is absent or unresolved.
     */
    private String formatText(ResourceProvider resourceProvider, FormatSpecification formatSpec) {
        String formattedMessage = null;
        String resourceKeyAtt = formatSpec.getTextKey();

        if ((resourceKeyAtt != null) && (0 < resourceKeyAtt.length())) {
            String messageFormat = resourceProvider.getString(resourceKeyAtt);
            List parameters = new ArrayList();

            if (messageFormat != null) {
                Iterator argIter = formatSpec.getChildElements("Arg");

                while (argIter.hasNext()) {
                    ArgSpecification argSpec = (ArgSpecification) argIter.next();
                    Object value = null;

                    if ((argSpec.getProperty() != null) && (0 < argSpec.getProperty().length())) {
                        value = getProperty(argSpec.getProperty());

                        if ("listCount".equals(argSpec.getOperation()) && (value instanceof List)) {
                            value = ((List) value).size();
                        } else { 
                           if ("label".equals(argSpec.getOperation()) && (value instanceof CFEnum)) {
							     String argKeyAtt = argSpec.getStringAttribute("resourceKey");
						   	        if (argKeyAtt != null) {
							  	        // The label key joins resourceKey, the enum's string form
							  	        // and "LABEL" with dots: for resourceKey "mode" and a
							  	        // value printing as "FAST", the key is "mode.FAST.LABEL".
							  	        value = resourceProvider.getString(argKeyAtt + "." + value.toString() + ".LABEL");
                                   }
                            }
                        }
                    } else if ((argSpec.getValue() != null) && (0 < argSpec.getValue().length())) {
                        ValueType valueType = argSpec.getValueType();

                        value = argSpec.getValue();

                        if (valueType == ValueType.BOOLEAN) {
                            // Any text other than exactly "true" becomes FALSE. Double and integer
                            // texts that do not parse throw NumberFormatException; when called
                            // from getDiagnostics, its catch turns that into a SEVERE diagnostic.
                            value = ((String) value).equals("true") ? Boolean.TRUE : Boolean.FALSE;
                        } else if (valueType == ValueType.DOUBLE) {
                            value = Double.valueOf(value.toString());
                        } else if (valueType == ValueType.INTEGER) {
                            value = Integer.valueOf(value.toString());
                        }
                    }

                    parameters.add(value);
                }

                Object[] parametersArray = parameters.toArray();

                // String.format ignores values beyond the format's specifiers and throws when
                // there are too few.
                formattedMessage =
                        String.format(getSession().getNumericLocale(), messageFormat, parametersArray);
            }
        }

        return formattedMessage;
    }

    /**
     * ERROR maps to ERROR, WARNING to WARN and INFORMATION to INFO; null or any other type
     * defaults to ERROR.
     */
    private Diagnostic.Severity getSeverity(MessageType messageType) {
        Diagnostic.Severity severity = Diagnostic.Severity.ERROR;

        if (messageType == MessageType.ERROR) {
            severity = Diagnostic.Severity.ERROR;
        } else if (messageType == MessageType.WARNING) {
            severity = Diagnostic.Severity.WARN;
        } else if (messageType == MessageType.INFORMATION) {
            severity = Diagnostic.Severity.INFO;
        }

        return severity;
    }

    /**
     * Returns true only when a Constraints element exists and every Constraint's condition holds,
     * stopping at the first that fails. An empty Constraints element gives true and a missing one
     * gives false. Conditions are built through the ConditionFactory singleton rather than through
     * the extension descriptor used elsewhere.
     */
    private boolean evaluateConstraints(ValidationSpecification validationSpec) {
        boolean constraintEvaluation = false;
        ConstraintsSpecification constraintsSpec = (ConstraintsSpecification)
                validationSpec.getChildElement("Constraints");

        if (constraintsSpec != null) {
            Iterator constraintSpecIter = constraintsSpec.getChildElements("Constraint");

            constraintEvaluation = true;

            while (constraintSpecIter.hasNext()) {
                ConstraintSpecification constraintSpec = (ConstraintSpecification) constraintSpecIter.next();
                AbstractConditionSpec conditionSpec = constraintSpec.getConditionSpecification();
                ConditionFactory conditionFactory = ConditionFactory.getInstance();
                Condition condition = conditionFactory.newCondition(conditionSpec, this);

                constraintEvaluation &= condition.evaluate(this);

                if (!constraintEvaluation) {
                    break;
                }

            }
        }

        return constraintEvaluation;
    }

    /**
     * Maps session events to peer events one to one, except for a failed execution, which sends no
     * peer event. Instead it restores the property values replaced by credential prompts and asks
     * the session to clear the credentials cached during prompting. Event types not listed are
     * ignored.
     */
    public void onSessionEvent(SessionEventType type, Object value) {
        ExtensionObjectEvent.EventType eventType = null;

        switch (type) {
            case server_connected:
                eventType = ExtensionObjectEvent.EventType.serverConnected;

                break;

            case server_disconnected:
                eventType = ExtensionObjectEvent.EventType.serverDisconnected;

                break;

            case server_needDisconnect:
                eventType = ExtensionObjectEvent.EventType.serverNeedDisconnect;

                break;

            case server_executionFailed:
                resetCredentials();
                clearApplicationCredentialsCache();

                break;

            case server_preExecution:
                eventType = ExtensionObjectEvent.EventType.serverPreExecution;

                break;

            case application_close:
                eventType = ExtensionObjectEvent.EventType.applicationClose;

                break;
        }

        if (eventType != null) {
            firePeerEvent(eventType, value);
        }
    }

    /**
     * Asks the session to prompt through the callback and returns whether values were supplied. If
     * the peer can verify credentials, each failed verification clears the session's cached
     * credentials and prompts again, until verification succeeds or the user gives no values, in
     * which case they are cleared again. A verifier exception returns false after the finally
     * block has cleared the credentials.
     */
    public boolean promptCredentials(String promptScreenId, PromptUserCallbackRequest credentialInput,
                                     PromptUserCallbackResponse credentialResponse) {
        boolean hasCredential = session.handleCallback(credentialInput, credentialResponse);

        if (hasCredential) {
            ExtensionObjectPeer eop = getExtensionObjectPeer();

            if (eop instanceof CredentialsVerificationProvider) {
                CredentialsVerificationProvider credentialsVerificationProvider =
                        (CredentialsVerificationProvider) eop;
                boolean verifiedCredentials = false;

                // prompt until credentials are verified or user cancels
                while (hasCredential && !verifiedCredentials) {
                    try {
                        verifiedCredentials = credentialsVerificationProvider.verifyCredentials(promptScreenId,
                                                                                        credentialResponse.getPromptValues());
                    } catch (Exception exception) {
                        // user is finished if there is an error
                        return false;
                    } finally {
                        // The finally block also runs on the exception path, so credentials are
                        // cleared before the early return.
                        if (!verifiedCredentials) {
                            // clear credentials
                            session.handleCallback(new ClearCredentialsCallbackRequest(credentialInput
                                    .getPromptDescriptors(),
                                                                                       this),
                                                   new ClearCredentialsCallbackResponse());
                        }
                    }

                    if (!verifiedCredentials) {
                        // Reprompting reuses the same response object, so the next verification
                        // sees the newly entered values.
                        hasCredential = session.handleCallback(credentialInput, credentialResponse);

                        if (!hasCredential) {
                            // clear credentials
                            session.handleCallback(new ClearCredentialsCallbackRequest(credentialInput
                                    .getPromptDescriptors(),
                                                                                       this),
                                                   new ClearCredentialsCallbackResponse());
                        }
                    }
                }
            }
        }

        return hasCredential;
    }

    /**
     * For each credential descriptor whose condition holds, builds prompts labelled from property
     * resources, pre-filled with current property values and marked secret for encrypted-string
     * properties, then prompts the user. Accepted values are written to properties, and each key's
     * value from before its first change is saved in originalCredentials. A clear request for
     * those prompts is remembered in credentialPrompts. getExecutionTask calls this, so each task
     * build can prompt again.
     */
    public void updateCredentials() {
        // one value stored for prompt descriptor key in case multiple dialogs use key
        FeatureDescriptor fDescr = getFeatureDescriptor();

        if (fDescr != null) {
            ExtensionDescriptor extensionDescr =
                    ((FrameworkApplicationSupportImpl) session.getApplication().getFrameworkApplicationSupport()).
                            getExtensionManager().getExtensionDescriptor(fDescr.getExtensionID());
            ResourceProvider resourceProvider = extensionDescr.newResourceProvider(session);

            for (CredentialDescriptor credentialDescriptor : fDescr.getCredentialDescriptors()) {
                AbstractConditionSpec conditionSpec = credentialDescriptor.getConditionSpec();
                Condition currentCondition = null;

                if (conditionSpec != null) {
                    currentCondition = extensionDescr.getCondition(conditionSpec, this);
                }

                if ((currentCondition == null) || currentCondition.evaluate(this)) {
                    String id = credentialDescriptor.getId();
                    String title = resourceProvider.getString(credentialDescriptor.getTitleResourceKey());
                    List<PromptDescriptor> promptDescriptors = credentialDescriptor.getPromptDescriptors();

                    // New descriptors are built instead of reusing the declared ones, so each
                    // carries the current property value and a resolved label.
                    List<PromptDescriptor> newPromptDescriptors = new ArrayList<PromptDescriptor>();

                    for (PromptDescriptor promptDescr : promptDescriptors) {
                        // The prompt key doubles as the property name: it selects the pre-fill
                        // value, the label and the value descriptor.
                        Object value = this.getProperty(promptDescr.getKey());
                        String label = getPropertyResourceString(promptDescr.getKey());
                        ValueDescriptor vd = getPropertyValueDescriptor(promptDescr.getKey());

                        newPromptDescriptors.add(new PromptDescriptorImpl(label, promptDescr.isContext(),
                                                                          promptDescr.getKey(), value,
                                                                          Boolean.valueOf
                                                                              (vd instanceof
                                                                                EncryptedStringProperty)));
                    }

                    PromptUserCallbackRequest credentialInput =
                        new PromptUserCallbackRequest(id, title, newPromptDescriptors, getExtensionID(), this);
                    PromptUserCallbackResponse credentialResponse = new PromptUserCallbackResponse();

                    // Only context prompts are pre-filled into the response; other prompts start
                    // with no entry in the map.
                    Map promptValues = new HashMap();

                    for (PromptDescriptor promptDesc : newPromptDescriptors) {
                        if (promptDesc.isContext()) {
                            promptValues.put(promptDesc.getKey(), promptDesc.getValue());
                        }
                    }

                    credentialResponse.setPromptValues(promptValues);

                    if (promptCredentials(id, credentialInput, credentialResponse)) {
                        Map newPromptValues = credentialResponse.getPromptValues();
                        Iterator iterator = newPromptValues.keySet().iterator();

                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            // Only the first replaced value per key is kept, so repeated prompts
                            // before a reset still restore the value from before any prompting.
                            if (!originalCredentials.containsKey(key)) {
                                originalCredentials.put(key, this.getProperty(key));
                            }

                            this.setProperty(key, newPromptValues.get(key));

                        }

                        // Remembered so clearApplicationCredentialsCache can later ask the session
                        // to clear these prompts.
                        credentialPrompts.add(new ClearCredentialsCallbackRequest(newPromptDescriptors));

                    } else {
                        // On cancel, the session's credentials for these prompts are cleared only
                        // when the credential had a condition that still holds; an unconditional
                        // credential is not cleared at this point.
                        if ((currentCondition != null) && currentCondition.evaluate(this)) {
                            session.handleCallback(new ClearCredentialsCallbackRequest(credentialInput
                                    .getPromptDescriptors(),
                                                                                       this),
                                                   new ClearCredentialsCallbackResponse());
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores each property replaced by a credential prompt to its saved value and then forgets
     * the saved values, so a second call does nothing.
     */
    public void resetCredentials() {
        Iterator iterator = originalCredentials.keySet().iterator();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();

            this.setProperty(key, originalCredentials.get(key));
        }

        originalCredentials.clear();
    }

    /**
     * Sends every remembered clear request to the session, ignoring failures so one bad request
     * does not stop the rest, then empties the list.
     */
    public void clearApplicationCredentialsCache() {
        Iterator iterator = credentialPrompts.iterator();

        while (iterator.hasNext()) {
            try {
                session.handleCallback((ClearCredentialsCallbackRequest) iterator.next(),
                                       new ClearCredentialsCallbackResponse());
            } catch (Exception e) {
                // ignore
            }
        }

        credentialPrompts.clear();
    }

    /**
     * Returns the text for a property's value-descriptor resource key, or null when there is none.
     * A dotted name is treated as a component import property: the text before the first dot
     * selects the import, whose module supplies the resources, and an unknown context gives null.
     * For example, "m1.alpha" looks up its key in the module imported under "m1"; undotted names
     * use the extension's resources.
     */
    private String getPropertyResourceString(String propertyKey) {
        String label = null;
        ValueDescriptor vd = getPropertyValueDescriptor(propertyKey);

        if ((vd != null) && ((vd.getResourceKey() != null) && (vd.getResourceKey().length() > 0))) {
            ExtensionManagerImpl extMgr =
                    ((FrameworkApplicationSupportImpl) session.getApplication().getFrameworkApplicationSupport()).
                            getExtensionManager();
            ExtensionDescriptor extDescr = extMgr.getExtensionDescriptor(getFeatureDescriptor().getExtensionID());

            if (propertyKey.contains(".")) {
                // component import, find the right module
                String context = propertyKey.substring(0, propertyKey.indexOf("."));
                ComponentImportDescriptor cDescr = getFeatureDescriptor().getComponentImport(context);

                if (cDescr != null) {
                    ResourceProvider moduleResource =
                            extMgr.getModuleDescriptor(cDescr.getModuleID()).newResourceProvider(session);

                    label = moduleResource.getString(vd.getResourceKey());
                }
            } else {
                ResourceProvider rp = extDescr.newResourceProvider(session);

                label = rp.getString(vd.getResourceKey());
            }
        }

        return label;
    }

    public CodeGenerationTask getCodeGenerationTask() {
        return getFeatureDescriptor().getCodeGenerationTask(this);
    }

    /**
     * Fixed at construction; supplies the application, extension manager, resources, preferences
     * and callbacks.
     */
    private Session session;
    /**
     * Null when the descriptor names no peer class or creating it failed; cleared by dispose.
     */
    private ExtensionObjectPeer extensionObjectPeer;
    private FeatureDescriptor featureDescriptor;
    private DataModelProvider inputDataModelProvider;
    /**
     * The single listener this feature registers on its input provider, kept so
     * setInputDataModelProvider can remove it when the provider changes.
     */
    private DataModelListener inputDataModelListener;
    private ContainerSetSupport containerSetSupport;
    /**
     * Cached output model; null means the next getOutputDataModel call rebuilds it.
     */
    private DataModel outputDataModel = null;
    private Object applicationData;
    /**
     * Created lazily; null before the first listener is added and after dispose.
     */
    private List<DataModelListener> dataModelListeners;
    /**
     * Property values from before credential prompting, keyed by property name and restored by
     * resetCredentials.
     */
    private Map<String, Object> originalCredentials = new HashMap<String, Object>();
    /**
     * Clear requests for prompts whose values were accepted, replayed and emptied by
     * clearApplicationCredentialsCache.
     */
    private List<ClearCredentialsCallbackRequest> credentialPrompts = new ArrayList<ClearCredentialsCallbackRequest>();


    /**
     * Accumulates required field names across kept operations. An ALL entry sets a sticky flag and
     * discards the names, after which SELECTED entries are ignored. A SELECTED entry reads each
     * named field-provider property from the operation's component properties and adds a non-empty
     * string, each non-empty string in a list, or the Fields entries of each Structure in a list.
     * Names are held in a set, so duplicates collapse and order is not kept.
     */
    private static class RequiredFieldCollector {
        public void apply(RequiredFields rf, ComponentProperties cp) {
            RequiredFields.Mode mode = rf.getMode();

            if (mode == RequiredFields.Mode.ALL) {
                all = true;
                fieldNames.clear();
            } else if ((mode == RequiredFields.Mode.SELECTED) && !all) {
                List<String> fieldProviderNames = rf.getFieldProviderProperties();

                for (String fieldProviderName : fieldProviderNames) {
                    Object providerNameProperty = cp.getProperty(fieldProviderName);

                    // Provider properties missing from the component properties are skipped; cp
                    // holds only the mapped values that were copied into it.
                    if (providerNameProperty == null) {
                        continue;
                    }

                    if (providerNameProperty instanceof String && !providerNameProperty.toString().equals("")) {
                        fieldNames.add((String) providerNameProperty);
                    }

                    // a list may hold field names or structures with a "Fields" attribute
                    if (providerNameProperty instanceof List<?>) {
                        List<?> fields = (List<?>) providerNameProperty;

                        for (Object field : fields) {
                            if (field instanceof String && !field.toString().equals("")) {
                                fieldNames.add((String) field);
                            } else if (field instanceof Structure) {
                                Structure stru = (Structure) field;

                                if (stru.getAttributeValue("Fields") != null) {
                                    // The Fields attribute is read as a list of strings.
                                    for (String fieldOutput : (List<String>) stru.getAttributeValue("Fields")) {
                                        if (!fieldNames.contains(fieldOutput)) {
                                            fieldNames.add(fieldOutput);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        public boolean isAll() {
            return all;
        }

        /**
         * Returns a new list on each call, so callers can keep or change it without affecting the
         * collector; its order follows the set's iteration.
         */
        public List<String> getFieldNames() {
            List<String> result = new ArrayList<String>();

            result.addAll(fieldNames);

            return result;
        }

        /**
         * Sticky for the collector's lifetime; getExecutionTask creates one collector per call.
         */
        private boolean all = false;
        private Set<String> fieldNames = new HashSet<String>();
    }
}
