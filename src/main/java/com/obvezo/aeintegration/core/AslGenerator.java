package com.obvezo.aeintegration.core;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.runtime.ContainerRef;
import com.obvezo.core.extension.runtime.DocItem;
import com.obvezo.core.extension.runtime.ItemContentException;
import com.obvezo.core.extension.runtime.ParameterXML;
import com.obvezo.core.extension.runtime.RunCollectComponent;
import com.obvezo.core.extension.runtime.RunComponent;
import com.obvezo.core.extension.runtime.RunCompositeComponent;
import com.obvezo.core.extension.runtime.RunDistributeComponent;
import com.obvezo.core.extension.runtime.RunManagerComponent;
import com.obvezo.core.extension.runtime.RunWorkerComponent;
import com.obvezo.core.util.Logger;
import com.obvezo.framework.common.container.Container;
import com.obvezo.framework.common.core.StructureValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueType;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.extension.runtime.ContainerReference;
import com.obvezo.framework.common.extension.runtime.ExecutionTask;
import com.obvezo.framework.common.extension.runtime.Operation;
import com.spss.ae.aslhelpers.AslContainer;
import com.spss.ae.aslhelpers.AslExpression;
import com.spss.ae.aslhelpers.AslFragment;
import com.spss.ae.aslhelpers.AslFunction;
import com.spss.ae.aslhelpers.AslProgram;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Copyright
public class AslGenerator {

	private static final Logger log = Logger.getLogger(AslGenerator.class);
	private static final String ALM_ADP = "AutoDataPreparation";
	private static final String NEURALNET = "neuralnet:neuralnet"; //$NON-NLS-1$
    private static final String TREE="tree:tree"; //$NON-NLS-1$
    private static final String ALM="alm:linreg"; //$NON-NLS-1$
    private static final String GLMM="glmm:glmm"; //$NON-NLS-1$
	private static final String SPLIT = "split"; //$NON-NLS-1$
	private static final String MODEL_GROUP_BY = "modelGroupedBy"; //$NON-NLS-1$
	private static final String SCORE_GROUP_BY = "scoreGroupedBy"; //$NON-NLS-1$
	private static final String GROUPING_FIELDS = "groupingFields"; //$NON-NLS-1$
	private static final String ME = "me"; //$NON-NLS-1$
	private static final String SCORING = "scoring"; //$NON-NLS-1$
	private static final String PSM = "psm"; //$NON-NLS-1$
	private static final String TESTING_DATA_SIZE = "TestingDataSize"; //$NON-NLS-1$
	private static final String HOLD_OUT_DATA_SIZE = "HoldOutDataSize"; //$NON-NLS-1$
	private static final String MAX_BASE_MODEL_NUM = "MaxBaseModelNum"; //$NON-NLS-1$
	private static final String RANDOM_SEED = "RandomSeed"; //$NON-NLS-1$
	private static final String USE_RANDOM_SEED = "UseRandomSeed"; //$NON-NLS-1$
	private static final String OUTER_PARTITION = "outerpartition"; //$NON-NLS-1$
	private static final String PARTITION_FIELD = "partitionField"; //$NON-NLS-1$
	private static final String TRAINING_VALUE = "trainingValue"; //$NON-NLS-1$
	private static final String TESTING_VALUE = "testingValue"; //$NON-NLS-1$
	private static final String SELECTED_PARTITION = "selectedPartition"; //$NON-NLS-1$
	private static final String TRAINING = "training"; //$NON-NLS-1$
	private static final String TESTING = "testing"; //$NON-NLS-1$
	private static final String VALIDATION = "validation"; //$NON-NLS-1$
    // Predictive Modeling Parameter name mapping
	private static Map<String, String> executionAslMap = new ConcurrentHashMap<String, String>(); 

	private Feature feature; // the Feature to translate		
	private ExecutionTask executionTask;
	
	private AslProgram prog; // the ASL program this class will write on		
	private AslFunction firstInputFunc; // the ASL function reference for the first function in a chain of functions
	private String containerPathPrefix; // the path to prepend onto all container references
	private DataModel inputDataModel; // the data model of the input to the chain of functions
	private Map<String, String> inputContainerPaths;// the map to search through to retrieve input container paths
	private Map<String, String> outputContainerPaths; // the map to seach through to retrieve output container paths
	private boolean isSplit = false;
	private boolean isPsm = false;
	private boolean isModelBuild = false;
	private boolean onlyBigDataCapable = false;
	private boolean isAlmADP = false;
	private boolean isMultiTargetNN = false;
	private List<String> splitGroupingFields = new ArrayList<String>();
	
	static {
		// createSplitFunction reads split fields back under GROUPING_FIELDS, so this entry must
		// map "split_fields" to that key.
		executionAslMap.put("split_fields", GROUPING_FIELDS); //$NON-NLS-1$
		executionAslMap.put(TESTING_DATA_SIZE, "validationDataSize"); //$NON-NLS-1$
		executionAslMap.put(HOLD_OUT_DATA_SIZE, "holdoutDataSize"); //$NON-NLS-1$
		executionAslMap.put(MAX_BASE_MODEL_NUM, "ensembleModelsNum"); //$NON-NLS-1$
		executionAslMap.put(RANDOM_SEED, "samplingSeed"); //$NON-NLS-1$
		// Function names take the form "module:component" (see getFunctionName). The ASL side
		// expects the "cf_" prefixed forms.
		executionAslMap.put("scoring:scoring", "cf_scoring:scoring"); //$NON-NLS-1$ //$NON-NLS-2$
		executionAslMap.put(NEURALNET, "cf_neuralnet:neuralnet"); //$NON-NLS-1$
		executionAslMap.put(TREE, "cf_tree:tree"); //$NON-NLS-1$
		executionAslMap.put(ALM, "cf_alm:linreg"); //$NON-NLS-1$
		executionAslMap.put(GLMM, "cf_glmm:glmm"); //$NON-NLS-1$
		executionAslMap.put("rstats:rapplier", "cf_rstats:rapplier"); //$NON-NLS-1$ //$NON-NLS-2$
		executionAslMap.put("rstats:rprocess", "cf_rstats:rprocess"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Protected constructor prohibits default from being called
	 */
	protected AslGenerator() {
		// prohibit default constructor
	}
	
	/**
	 * Construct an ASL generator
	 * @param feature the Feature from which to create a script
	 * @param executionTask
	 * @param prog the ASL program to which the given Feature will be written
	 * @param firstInputFunc the first input to the chain of ASL elements in the ASL program
	 * @param containerPathPrefix the path to add before the filename in container references
	 * @param inputDataModel the data model of the input to the chain of ASL elements in the ASL program
	 * @param inputContainerPaths the map to search through to retrieve input container paths
	 * @param outputContainerPaths the map to search through to retrieve output container paths
	 */
	public AslGenerator(Feature feature, ExecutionTask executionTask, AslProgram prog, AslFunction firstInputFunc,
			String containerPathPrefix, DataModel inputDataModel, Map<String, String> inputContainerPaths,
			Map<String, String> outputContainerPaths) {

		this.feature = feature;
		this.executionTask = executionTask;
		this.prog = prog;
		this.firstInputFunc = firstInputFunc;
		this.containerPathPrefix = containerPathPrefix;
		this.inputDataModel = inputDataModel;
		this.inputContainerPaths = inputContainerPaths;
		this.outputContainerPaths = outputContainerPaths;
	}

	/**
	 * Method that will create an ASL tree using the ASLHelpers classes.
	 * @return the last function in the chain of generated ASL functions
	 * @throws AslGeneratorException
	 */
	public AslFunction createAslFunctions() throws AslGeneratorException {
		
		// Flags are reset on each call so a reused generator does not carry results over.
		// onlyBigDataCapable and splitGroupingFields are not reset.
		isModelBuild = false;
		isPsm = false;
		isSplit = false;
		isAlmADP = false;
		isMultiTargetNN = false;
		AslFunction lastFunc = firstInputFunc;

		try {

			Map<Operation, AslFunction> dependencies = new LinkedHashMap<Operation, AslFunction>();
			List<Operation> previousOperations = new ArrayList<Operation>();
			
			for (Operation op : executionTask.getOperations()) {
				
				// Each operation is chained onto the function produced by the previous one.
				// previousOperations decides whether an input container is internal or external.
				lastFunc = createAslFunction(op, lastFunc, previousOperations);
				previousOperations.add(op);
				// stop after the "psm" composite operation
				if (op instanceof RunCompositeComponent) {
					// The module name is the last dot-separated segment of the first nested
					// component's module ID, so "a.b.psm" gives "psm". Operations after a psm
					// composite are not translated.
					String operationName = ((RunCompositeComponent) op).getRunComponents().get(0).getModuleID();
					String[] modelIdArray = operationName.split("\\."); //$NON-NLS-1$
					String moduleName = modelIdArray[modelIdArray.length-1];
					if (moduleName.equals(PSM)) {
						break;
					}
				}
			}

			addDependencies(dependencies);
			
		} catch (AslGeneratorException e) {
			// AslGeneratorException subtypes are rethrown as they are so callers can tell them
			// apart. Anything else is wrapped.
			throw e;
		} catch (Exception e) {
			throw new AslGeneratorException(e);
		}

		// Logging the new ASL program
		List<AslFragment> fragments = prog.getFragments();
		// The sorted list is used only for the trace log.
		List<AslFragment> sortedFragments = AslProgram.sortFragmentsIntoExecutionOrder(fragments);
		for (AslFragment fragment : sortedFragments) {			
			log.trace("Generated fragment:[" + fragment.toASLText() + "]"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// These checks run after the whole chain is built, because nested split, psm and model
		// operations set the flags. A model build outside split or psm is rejected only when
		// onlyBigDataCapable is set.
		if (onlyBigDataCapable && isModelBuild && !isSplit && !isPsm) {
			log.warn("Terminating ASL generation as settings not big data capable"); //$NON-NLS-1$
			throw new AslGeneratorBigDataIncompatibleException();
		}else if (isSplit && isAlmADP) {
			log.warn("Terminating ASL generation as ALM split model settings does not support ADP"); //$NON-NLS-1$
			throw new AslGeneratorADPIncompatibleException();
		}else if (isMultiTargetNN && isSplit) {
			throw new AslGeneratorMultipleTargetsNotSupportedException();
		}
		return lastFunc;
	}

	/**
	 * Create a single ASL function from the given RunComponent (Operation)
	 * @param element
	 * @param lastFunc
	 * @param previousOperations operations which will be executed before {@code element}
	 * @return
	 * @throws AslGeneratorException
	 */
	private AslFunction createAslFunction(Operation element, AslFunction lastFunc, List<Operation> previousOperations) throws AslGeneratorException{
		
		
		AslFunction currentFunction = null;
		
		if (element instanceof RunCompositeComponent) {
			List<RunComponent> nestedOp = ((RunCompositeComponent) element).getRunComponents();
			String operationName = nestedOp.get(0).getModuleID();
			String[] modelIdArray = operationName.split("\\."); //$NON-NLS-1$
			String moduleName = modelIdArray[modelIdArray.length-1];			
			// A composite is dispatched by its first nested component. For "me" only that first
			// component is translated, and any other module name is rejected.
			if (moduleName.equals(SPLIT)) { //Split handling
				currentFunction = createSplitFunction(element, lastFunc);
				isSplit = true;
			}else if (moduleName.equals(PSM)) { //Nested PSM handling
				currentFunction = createPsmFunction(element, lastFunc);
				isPsm = true;
			}else if(moduleName.equals(ME)) {
				currentFunction = createSimpleFunction(nestedOp.get(0), lastFunc, previousOperations);
			}else {
				throw new AslGeneratorException(moduleName+" can not be supported by ASL"); //$NON-NLS-1$
			}	
		}else {
			String[] modelIdArray = ((RunComponent) element).getModuleID().split("\\."); //$NON-NLS-1$
			String moduleName = modelIdArray[modelIdArray.length-1];
			// A standalone outer partition becomes a record filter instead of a function call.
			if(moduleName.equals(OUTER_PARTITION)){ //filter records
				currentFunction = createFilterRecordsFunction(element, lastFunc);
			}else {
				currentFunction = createSimpleFunction(element, lastFunc, previousOperations);	
			}
		}
		
		return currentFunction;
		
	}
	/**
	 * Method that converts RunCompositeComponent.operations to AslFunctions for Split operation
	 * @param opr An operation representing an AE Split operation to be converted to an ASL program
	 * @param lastFunc
	 * @throws AslGeneratorException
	 */
	private AslFunction createSplitFunction(Operation opr, AslFunction lastFunc) throws AslGeneratorException {
		
	    List<RunComponent> nestedOp = ((RunCompositeComponent) opr).getRunComponents();
		AslFunction currentFunction = null;
		//dependencies
		Map<Operation, AslFunction> dependencies = new LinkedHashMap<Operation, AslFunction>();
		List<Operation> previousOperations = new ArrayList<Operation>();
		//create the chain of functions for the nested operations
		for (RunComponent op: nestedOp) {
			if((op instanceof RunDistributeComponent) || op instanceof RunCollectComponent) {
				//distribute and collect components are not converted
			}else {
				String moduleId = op.getComponentID();
				if (moduleId != null && moduleId.equals(OUTER_PARTITION)) {
					// if model build has a partition before, this function calculates the partition value
					lastFunc = createAslFunction(op, lastFunc, previousOperations);
				}else {
					currentFunction = createAslFunction(op, currentFunction, previousOperations);	
				}
				dependencies.put(op, currentFunction);
				previousOperations.add(op);
			}
		}

		addDependencies(dependencies);
		
		//create the split MetaFunction 
		JSONObject config = createConfig(nestedOp.get(0)); //only need parameters from the first operation
		/*
		 * copy the grouping fields instead of keeping the array returned by JSONObject.get
		 */
		this.splitGroupingFields.clear();
		JSONArray splitFields = (JSONArray)config.get(GROUPING_FIELDS);
		for (Object field : splitFields) {
			this.splitGroupingFields.add(field.toString());
		}
		
		return prog.createAslMetaFunction(MODEL_GROUP_BY, config, currentFunction, lastFunc);
	}

	/**
	 * Create a single ASL function from the given RunComponent which is the Outer Partition Operation
	 * @param element 
	 * @param lastFunc
	 * @return
	 * @throws AslGeneratorException
	 */
	private AslFunction createFilterRecordsFunction(Operation element, AslFunction lastFunc) throws AslGeneratorException {

		// A parameter that is absent keeps the empty string.
		String tempPartitionField = "";
		String tempTrainingValue = "";
		String tempTestingValue = "";
		String tempSelectedPartition = "";
				
		try {
			DocItem params = getParametersDoc(element);
			Iterator<DocItem> doc = params.getItems(ParameterXML.PARAMETER.toString());
			while(doc.hasNext()) {
				DocItem di = doc.next();
				String name = di.getAttribute(ParameterXML.NAME.toString());
				if (name.equals(PARTITION_FIELD)) {
					tempPartitionField = di.getAttribute(ParameterXML.attrVALUE.toString());
				}else if(name.equals(TRAINING_VALUE)) {
					tempTrainingValue = di.getAttribute(ParameterXML.attrVALUE.toString());
				}else if(name.equals(TESTING_VALUE)) {
					tempTestingValue = di.getAttribute(ParameterXML.attrVALUE.toString());
				}else if(name.equals(SELECTED_PARTITION)) {
					tempSelectedPartition = di.getAttribute(ParameterXML.attrVALUE.toString());
				}
			}
		} catch (ItemContentException e) {
			throw new AslGeneratorException (e);
		}
		// Final copies are needed because the anonymous expression captures them.
		final String partitionField = tempPartitionField;
		final String trainingValue = tempTrainingValue;
		final String testingValue = tempTestingValue;
		final String selectedPartition = tempSelectedPartition;
		
		
		AslExpression expression = new AslExpression() {
			
			// This runs when the ASL text is generated, not when the filter is created, and
			// partitionField must exist in inputDataModel. With string storage, training value 1
			// and testing value 2 give x.P == "1", and validation gives x.P != "1" and x.P != "2".
			// An unrecognised selectedPartition yields an empty expression.
			public String generate() {
				String exp = "";
				StorageType type = inputDataModel.getField(partitionField).getFieldStorage();
				String trainVal = trainingValue;
				String testVal = testingValue;
				if(type == StorageType.string) {
					trainVal = "\"" + trainingValue + "\"";
					testVal = "\"" + testingValue + "\"";
				}
				if (selectedPartition.equals(TRAINING)) {
					exp = "x." + partitionField + " == " + trainVal; //Model Training (partitionField == trainingValue)
				}else if (selectedPartition.equals(TESTING)) {
					exp = "x." + partitionField + " == " + testVal; // Model Testing	(partitionField ==	testingValue)
				}else if (selectedPartition.equals(VALIDATION)) {
					exp = "x." + partitionField + " != " + trainVal + " and " + "x." + partitionField + " != " + testVal; //Model Validation (partitionField != trainingValue and partitionField != testingValue)
				}
				return exp;
			}
		};
		return prog.createAslFunctionFilterRecords(expression, lastFunc);
	}
	
	
	private AslFunction createPsmFunction(Operation opr, AslFunction lastFunc) throws AslGeneratorException {
		
		
		List<RunComponent> nestedOp = ((RunCompositeComponent) opr).getRunComponents();
	    RunComponent op = null;
		// Only the first composite nested inside the PSM operation is translated. One must exist,
		// because op stays null otherwise.
		for(RunComponent pr:nestedOp) {
			if(pr instanceof RunCompositeComponent) {
				op = pr;
				break;
			}
		}
		
		List<RunComponent> psmOps = ((RunCompositeComponent) op).getRunComponents();
		AslFunction currentFunction = null;
		//dependencies
		Map<Operation, AslFunction> dependencies = new LinkedHashMap<Operation, AslFunction>();
		List<Operation> previousOperations = new ArrayList<Operation>();
		//create the chain of functions for the nested operations
		for (RunComponent psmOp: psmOps) {
			// Manager components and the scoring component are not translated. Outer partitions
			// extend lastFunc, as in createSplitFunction.
			if(psmOp instanceof RunManagerComponent) {
				//manager components are not converted
			}else {
				if(psmOp.getComponentID().equals(SCORING)) {
					//do nothing
				}else {
					String moduleId = psmOp.getComponentID();
					if (moduleId != null && moduleId.equals(OUTER_PARTITION)) {
						// if model build has a partition before, this function calculates the partition value
						lastFunc = createAslFunction(psmOp, lastFunc, previousOperations);
					}else {
						currentFunction = createAslFunction(psmOp, currentFunction, previousOperations);	
					}
					dependencies.put(psmOp, currentFunction);
					previousOperations.add(psmOp);				
				}
			}
		}

		addDependencies(dependencies);
		
		// The PSM settings come from the first component of the outer composite, not from the
		// inner one.
		JSONObject config = createPsmConfig(nestedOp.get(0));
		//create the Psm MetaFunction 
		return prog.createAslMetaFunction(PSM, config, currentFunction, lastFunc);
	}
	
	/**
	 * Create a single ASL function from the given RunComponent (Operation)
	 * @param element 
	 * @param lastFunc 
	 * @param previousOperations operations which will be executed before {@code element}
	 * @return the ASL Function that was created based on the given Feature
	 * @throws AslGeneratorException if an error occurs generating the ASL Function
	 */
	private AslFunction createSimpleFunction(Operation element, AslFunction lastFunc, List<Operation> previousOperations) throws AslGeneratorException {

		String functionName = getFunctionName(element);
		// Once any of these model builds is seen, the flag stays set for the rest of this
		// createAslFunctions call. GLMM is rejected below instead.
		if(functionName.equals(NEURALNET) || functionName.equals(TREE) || functionName.equals(ALM)){
			this.isModelBuild = true;
		}
		// After a model build, scoring and me:me add no function and the chain passes through
		// unchanged.
		if ((functionName.equals("scoring:scoring") || functionName.equals("me:me")) && this.isModelBuild) { //$NON-NLS-1$ //$NON-NLS-2$
			return lastFunc;
		}
		
		JSONObject config = createConfig(element);
		// removing the metadata parameter for models
		if ((functionName.equals(TREE) || functionName.equals(NEURALNET) || functionName.equals(ALM)) && config.containsKey("MetaDataSource")){
			config.remove("MetaDataSource");
		}
		
		//Error if multiple targets in Neural Nets 
		if(functionName.equals(NEURALNET) && config.containsKey("TargetField")) {
			Object targetField = config.get("TargetField");
			// Multiple neural net targets are only flagged here. createAslFunctions rejects them
			// only when a split is also present.
			if(targetField instanceof JSONArray && ((JSONArray)targetField).size()>1) {
				this.isMultiTargetNN = true;
			}
		}

		if (functionName.equals(GLMM)) {
			//throw error Big data Incompatible models
			log.warn("Terminating ASL generation as settings not big data capable"); //$NON-NLS-1$
			throw new AslGeneratorBigDataIncompatibleException();
		}else if (functionName.equals(ALM)) { //ALM Split model does not support ADP
		    // ADP counts only when the value is Boolean true.
		    if(config.containsKey(ALM_ADP)) {
		    	Object adp = config.get(ALM_ADP);
		    	if(adp instanceof Boolean && (Boolean) adp) {
		    		this.isAlmADP = true;
		    	}
		    }
			
		}
		List<AslContainer> inputConts = new ArrayList<AslContainer>();		
	
		// Once a model build has been seen, no input containers are attached and the function's
		// input is lastFunc alone. createInputAslContainers may also return null.
		if(!isModelBuild) {
			 inputConts = createInputAslContainers(element, previousOperations);
		}
		
		List<AslContainer> outputConts = createOutputAslContainers(element);
		if (functionName.equals("scoring:scoring")){ //$NON-NLS-1$
			// Split scoring applies only when a compound PMML input container yields split fields.
			// Otherwise the function is built as plain scoring below.
			JSONArray splitFields = getSplitFields(element);
			if(splitFields.size()>0) {
				//throw error if split and append probabilities when there is no data model metadata 
				if(element.containsProperty("isProbabilityCategory")) {
					Object appendProbab = element.getProperty("isProbabilityCategory");
					if(appendProbab !=null && (appendProbab instanceof Boolean)) {
						if((boolean)appendProbab && !hasDataModelMetadata(element)) {
							throw new AslGeneratorSplitScoringAppendProbabilitiesNotSupportedException();
						}
					}
				}
				String mappedFunctionName = getMapString(functionName);
				// The inner scoring function gets no input of its own, and the group-by meta
				// function takes lastFunc. The result is trimmed to the feature's output fields.
				AslFunction simpleFunc = prog.createAslFunction(mappedFunctionName, config, inputConts, outputConts, null);
				
				JSONObject splitConfig = new JSONObject();
				splitConfig.put(GROUPING_FIELDS, splitFields);
				AslFunction metaFunc = prog.createAslMetaFunction(SCORE_GROUP_BY, splitConfig, simpleFunc, lastFunc);
				return getOutputFieldsFilter(metaFunc);
			}
		}
		if(functionName.equals("rstats:rapplier") || functionName.equals("rstats:rprocess")) {
			// R functions get no output containers and always run with use_batch_size set.
			outputConts.clear();
			config.put("use_batch_size",true);
		}
		String mappedFunctionName = getMapString(functionName);
		return prog.createAslFunction(mappedFunctionName, config, inputConts, outputConts, lastFunc);
	}

	/**
	 * Retrieve the parameters of the given RunComponent as a JSON object
	 * @param element the RunComponent (Operation) from which to retrieve parameters
	 * @return the parameters as a JSON object
	 * @throws AslGeneratorException if the RunComponent cannot be converted into an ASL Function
	 */
	private JSONObject createConfig(Operation element) throws AslGeneratorException {
		
		JSONObject config = new JSONObject();
		DocItem element_params = getParametersDoc(element);
		Iterator<DocItem> doc = element_params.getItems(ParameterXML.PARAMETER.toString());

		// An operation without parameters yields an empty config.
		if (doc.hasNext()) {
			try {
				while (doc.hasNext()) {
					DocItem di = doc.next();
					addParameter2JSON(element, di, config);
				}
			} catch (ItemContentException e) {
				throw new AslGeneratorException (e);
			}
		}
		return config;
	}
	
	/**
	 * Retrieve the parameters of the given RunComponent as a JSON object
	 * @param element the RunCompositeComponent (Operation) from which to retrieve parameters
	 * @return the parameters as a JSON object
	 * @throws AslGeneratorException if the RunComponent cannot be converted into an ASL Function
	 */
	private JSONObject createPsmConfig(Operation element) throws AslGeneratorException {
		JSONObject config = new JSONObject();
		DocItem element_params = getParametersDoc(element);
		Iterator<DocItem> doc = element_params.getItems(ParameterXML.PARAMETER.toString());
		try {
			if (doc.hasNext()) {
				// useRandomSeed defaults to true. The seed is removed after the loop, so parameter
				// order does not matter. For example, TestingDataSize 30 becomes
				// validationDataSize 30.
				boolean useRandomSeed = true;
				while (doc.hasNext()) {
					DocItem di = doc.next();
					String name = di.getAttribute(ParameterXML.NAME.toString());
					if (name.equals(TESTING_DATA_SIZE) ||  name.equals(HOLD_OUT_DATA_SIZE) || name.equals(MAX_BASE_MODEL_NUM) || name.equals(RANDOM_SEED)) {
						int value = di.getIntegerAttribute(ParameterXML.attrVALUE.toString());
						config.put(getMapString(name), value);
					}else if(name.equals(USE_RANDOM_SEED)) {
						useRandomSeed = di.getBooleanAttribute(ParameterXML.attrVALUE.toString());
					}
				}
				if (!useRandomSeed) {
					config.remove(getMapString(RANDOM_SEED));
				}
	        }
		} catch (ItemContentException e) {
			throw new AslGeneratorException (e);
		}

		return config;
	}
	
	/**
	 * Add a parameter onto the given JSONObject based on the given DocItem and Operation
	 * @param element the RunComponent (Operation) from which to pull the parameters			
	 * @param di the DocItem that represents the parameter
	 * @param config the JSONObject to which the parameter will be added
	 * @throws ItemContentException if the given DocItem does not represent a valid parameter
	 */
	private void addParameter2JSON(Operation element, DocItem di, JSONObject config) throws ItemContentException{		
			
		String param_name = di.getAttribute(ParameterXML.NAME.toString());
		ValueDescriptor vd = element.getPropertyValueDescriptor(param_name);
		// A scalar value is converted with the parameter's descriptor. Otherwise nested lists and
		// structures are added, and empty ones are left out because the helpers return null.
		if (di.hasAttribute(ParameterXML.attrVALUE.toString())) {
			String param_value = di.getAttribute(ParameterXML.attrVALUE.toString());
			config.put(getMapString(param_name), convert(param_value, vd));
		} else {
			Iterator<DocItem> listItems = di.getItems();				
			while (listItems.hasNext()) {
				DocItem listitem = listItems.next();
				String tag = listitem.getTag();				
				if (tag.equals( ParameterXML.LIST_VALUE.toString() )) {
					
					JSONArray config_arr = listValue2JSONArray(element, param_name, listitem);
					if (config_arr != null){
						config.put(getMapString(param_name), config_arr);
					}
				}else if (tag.equals( ParameterXML.STRUCTURED_VALUE.toString())){	
					
					JSONObject structured_config = structuredValue2JSON(element, param_name, listitem);
					if (structured_config != null){
						config.put(getMapString(param_name), structured_config);
					}
				}
			}
			
		}
	}
	/**
	 * Retrieve a JSONArray from the given DocItem, representing a set of elements in a list
	 * @param element The RunComponent (Operation) from which to retrieve the DocItem
	 * @param param_name the name of the parameter whose list will be stored as an array
	 * @param listitem the DocItem containing the items to store in the array
	 * @return the JSONArray with the contents of the given DocItem
	 * @throws ItemContentException if the given DocItem does not represent a list
	 */
	private JSONArray listValue2JSONArray(Operation element, String param_name, DocItem listitem) throws ItemContentException {
		JSONArray config_arr = null;		
		Iterator<DocItem> listItems = listitem.getItems();
		// Returns null for an empty list so that callers omit the key rather than writing an empty
		// array.
		if(listItems.hasNext()) {		
			config_arr = new JSONArray();
			ValueDescriptor vd = element.getPropertyValueDescriptor(param_name);
			while (listItems.hasNext()) {
				DocItem listItem = listItems.next();
				String listtag = listItem.getTag();			
				if (listtag.equals(ParameterXML.elementVALUE.toString())) {
					config_arr.add(convert(listItem.getAttribute(ParameterXML.attrVALUE.toString()), vd));
				}else if (listtag.equals(ParameterXML.STRUCTURED_VALUE.toString())){	
					
					JSONObject structured_config = structuredValue2JSON(element, param_name, listItem);
					if (structured_config != null){
						config_arr.add(structured_config);						
					}
				}
			}
		}
		return config_arr;
	}

	/**
	 * Retrieve a JSONObject from the given DocItem, representing a set of attributes in a structure
	 * @param element The RunComponent (Operation) from which to retrieve the DocItem
	 * @param param_name the name of the parameter whose structure will be stored as an array
	 * @param listItem the DocItem containing the items to store in the JSONObject
	 * @return the JSONObject with the contents of the given DocItem
	 * @throws ItemContentException if the given DocItem does not represent a list
	 */
	private JSONObject structuredValue2JSON(Operation element, String param_name, DocItem listItem) throws ItemContentException {
		JSONObject structured_config = null;
		Iterator<DocItem> listItems = listItem.getItems();
		if (listItems.hasNext()) {	
			structured_config = new JSONObject();
			while(listItems.hasNext()) {
				DocItem li = listItems.next();
				addAttribute2JSON(element, param_name, li, structured_config);			
			}
		}
		return structured_config;
	}
	
	/**
	 * Retrieve a JSONObject from the given DocItem, representing an attribute
	 * @param element The RunComponent (Operation) from which to retrieve the DocItem
	 * @param param_name the name of the parameter whose structure will be stored as an array
	 * @param li the DocItem containing the attribute to store in the JSONObject
	 * @param structured_config the JSONObject from which to retrieve the attribute
	 * @throws ItemContentException if the given DocItem does not represent an attribute
	 */
	private void addAttribute2JSON(Operation element, String param_name, DocItem li, JSONObject structured_config) throws ItemContentException {
		
			String lname = li.getAttribute(ParameterXML.NAME.toString());
			if (li.hasAttribute(ParameterXML.attrVALUE.toString())) {	
				String lvalue = li.getAttribute(ParameterXML.attrVALUE.toString());								
				// Cannot find valueDescriptor - If the parameter name is not registered in the feature ARE
				// Special case for Wizard Split Model
				if("GZLR".equals(lname) && "G".equals(lvalue)) lvalue = "L";
				
				ValueDescriptor vdStructure = null;
				boolean isWizard = true; // split mode from wizard
				// If the descriptor cannot be resolved as a structure attribute, the raw string is
				// stored without conversion. isWizard stays true only when the lookup succeeds.
				try {
					vdStructure = element.getPropertyValueDescriptor(param_name);	
					vdStructure = ((StructureValueDescriptor)vdStructure).getStructureDefinition().getAttributeDescriptor(lname);
				}catch(Exception e) {
					isWizard = false;
					structured_config.put(getMapString(lname), lvalue);
				}
				if(isWizard) {
					structured_config.put(getMapString(lname), convert(lvalue, vdStructure));
				}
			}else {
				//Get the ListValues if any
				Iterator<DocItem> listItems = li.getItems();				
				while (listItems.hasNext()) {
					DocItem listitem = listItems.next();
					String tag = listitem.getTag();				
					if (tag.equals( ParameterXML.LIST_VALUE.toString() )) {
						
						JSONArray config_arr = listValue2JSONArray(element, lname, listitem);
						if (config_arr != null){
							structured_config.put(getMapString(lname), config_arr);
						}
					}else if (tag.equals( ParameterXML.STRUCTURED_VALUE.toString())){	
						
						JSONObject subStructured_config = structuredValue2JSON(element, lname, listitem);
						if (subStructured_config != null){
							structured_config.put(getMapString(lname), subStructured_config);
						}
					}
				}
			}
	}	 

	/**
	 * Retrieve the parameters from the given RunComponent (Operation)
	 * @param element
	 * @return the parameters in XML of the given RunComponent (Operation)
	 * @throws AslGeneratorException if the parameters cannot be retrieved from the given RunComponent
	 */
	private DocItem getParametersDoc(Operation element) throws AslGeneratorException {

		ParameterXML paramXml = ParameterXML.getInstance();
		DocItem element_params;
		try {
			element_params = paramXml.createDocument();
			// Parameters are written into a fresh document from the feature and all of the
			// element's property names.
			ParameterXML.getInstance().writeParameters(feature, element, element.propertyNames(), element_params);
		} catch (Exception e) {
			throw new AslGeneratorException (e);
		} 

		return element_params;
	}
	
	/**
	 * Retrieve the mapped String for the received parameter
	 * @param k the key of the string to map
	 * @return the mapped String if it exists, or the provided string if not
	 */
	private String getMapString(String k) {

		// Unmapped names pass through. "RandomSeed" becomes "samplingSeed", while an unlisted name
		// stays as it is.
		String s = executionAslMap.get(k);
		if (s == null) {
			s = k;
		}
		return s;
	}
	
	/**
	 * Generates the function name based on module ID and component ID 
	 * @param element
	 * @return the function name
	 */
	private String getFunctionName (Operation element) {
		
		// Module ID "x.y.tree" with component "tree" gives "tree:tree", which matches TREE.
		String[] modelIdArray = ((RunComponent) element).getModuleID().split("\\."); //$NON-NLS-1$
		String moduleName = modelIdArray[modelIdArray.length-1];
		String componentID = ((RunComponent) element).getComponentID();
		return moduleName + ":" + componentID; //$NON-NLS-1$
	}

	/**
	 * Create a list of AslContainers for the input containers of the given RunComponent (Operation)
	 * @param element the Operation from which to get the input containers
	 * @param previousOperations the Operations that come before the given Operation
	 * @return the list of AslContainers created
	 */
	private List<AslContainer> createInputAslContainers(Operation element, List<Operation> previousOperations)  {
		
		List<AslContainer> aslCons = null;		
		List<ContainerRef> inputConts = getInputContainers(element);
		
		// Returns null, not an empty list, when there are no input containers.
		if (inputConts != null && !inputConts.isEmpty()) {			
			aslCons = new ArrayList<AslContainer>();
			for (ContainerRef cr : inputConts) {
				
				String containerId = ""; //$NON-NLS-1$
				String path = ""; //$NON-NLS-1$
				containerId = cr.getID();	
				// A container produced earlier in the chain uses "<prefix><id>.con", the default
				// output path, so producer and consumer meet. An external input uses the
				// inputContainerPaths entry for its ID, or else the default. Prefix "/p/" with ID
				// "c1" gives "/p/c1_in.con".
				if (!isOutputContainer(containerId, previousOperations)) {
					if (inputContainerPaths.containsKey(containerId)) {
						path = inputContainerPaths.get(containerId);
					}else {
						path = containerPathPrefix + containerId + "_in.con"; //$NON-NLS-1$
					}
				}else { 
					path = containerPathPrefix + containerId + ".con"; //$NON-NLS-1$
				}
				aslCons.add(prog.createContainer(cr.getContainerName(), path, true));
			}		
		}

		return aslCons;
	}
	
	/**
	 * Create a list of AslContainers for the output containers of the given RunComponent (Operation)
	 * @param element the Operation from which to get the output containers
	 * @return the list of AslContainers created
	 */
	private List<AslContainer> createOutputAslContainers(Operation element) {
		
		List<AslContainer> aslCons = null;
		List<ContainerRef> outputConts = getOutputContainers(element);
		if (outputConts != null && !outputConts.isEmpty()) {
			aslCons = new ArrayList<AslContainer>();
			for (ContainerRef cr : outputConts) {
				String path = containerPathPrefix + cr.getID() + ".con"; //$NON-NLS-1$
				// Output overrides are keyed by container name, while input overrides are keyed by
				// container ID.
				if (outputContainerPaths.containsKey(cr.getContainerName())) {
					path = outputContainerPaths.get(cr.getContainerName()); 
				}
				aslCons.add(prog.createContainer(cr.getContainerName(), path, true));
			}
		}
		return aslCons;
	}

	/**
	 * Method that converts a string to the proper value based on the value descriptor
	 * assigned to the parameter. 
	 * @param param_value String to be converted
	 * @param vd the value descriptor 
	 * @return Object with the parameter converted
	 */
	public  Object convert (String param_value, ValueDescriptor vd) {
	    
		// A null descriptor leaves the string unconverted. Integer and double parsing throws on
		// malformed text. Date and time values stay strings, and unknown types yield null.
		if (vd == null) {
			return param_value;
		}

		ValueType valtype = vd.getValueType();

		if (valtype == ValueType.BOOLEAN) {
			return Boolean.parseBoolean(param_value);
		} else if (valtype == ValueType.STRING || valtype == ValueType.FIELD_NAME ||
				valtype == ValueType.NEW_FIELD_NAME || valtype == ValueType.ENCRYPTED_STRING) {
			return param_value;
		} else if (valtype == ValueType.INTEGER){
			return Integer.parseInt(param_value);
		} else if (valtype == ValueType.DOUBLE) {
			return Double.parseDouble(param_value);
		} else if (valtype == ValueType.ENUM){
			return param_value;
		} else if (valtype == ValueType.DATE){
			log.error("Cannot convert DATE value:" + param_value); //$NON-NLS-1$
			return param_value;
		} else if (valtype == ValueType.TIMESTAMP){
			log.error("Cannot convert TIMESTAMP value:" + param_value); //$NON-NLS-1$
			return param_value;
		} else if (valtype == ValueType.TIME){
			log.error("Cannot convert TIME value:" + param_value); //$NON-NLS-1$
			return param_value;
		} else {
			log.error("Cannot convert value:" + param_value); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * Adds the container dependencies between the functions of the given map to the ASL program
	 * @param allAslFuncDependencies the operations mapped to their ASL functions
	 */
	private void addDependencies(Map<Operation, AslFunction> allAslFuncDependencies) {
		
		// The map keeps insertion order, which is execution order. Each function depends on the
		// functions of earlier operations whose outputs it reads.
		List<Operation> allPreviousOpList = new ArrayList<Operation>();
		allPreviousOpList.addAll(allAslFuncDependencies.keySet());
		Iterator<Map.Entry<Operation,AslFunction>> iter = allAslFuncDependencies.entrySet().iterator();
		while(iter.hasNext()) {
			Map.Entry<Operation,AslFunction> dependencyPair = iter.next();			
			List<Operation> containerDependentOperations =
				getContainerDependentOperations(dependencyPair.getKey(), allPreviousOpList);
			
			for (Operation containerDependentOperation : containerDependentOperations) {
				prog.addDependency(dependencyPair.getValue(), allAslFuncDependencies.get(containerDependentOperation));
			}
		}
	}
	
	/**
	 * Retrieves the Operations in the given list of operations (executionTask.getOperations()) that are container-dependent on
	 * the given Operation
	 * 
	 * examples:
	 * - A (out: A1) -> B (in: A1, out: B1); getContainerDependent(B) = [A]
	 * - A (out: A1) -> B (in: A1, out A2)
	 *                   ^ C (in: A2); getContainerDependent(C) = [B]
	 * 
	 * @param operation the operation to check
	 * @param previousOperations the list of operations to check against
	 * @return the previous operations that are container-dependent on the given operation
	 */
	private List<Operation> getContainerDependentOperations(Operation operation, List<Operation> previousOperations){
		
		List<Operation> containerDependentOperations = new ArrayList<Operation>();
		int operationIndex = 0;
		for (int i = 0; i < previousOperations.size(); i++) {
			// Operations are matched by identity. If the operation is not found, the index stays 0
			// and no dependencies are returned.
			if (operation == previousOperations.get(i)) {
				operationIndex = i;
				break;
			}
		}

		for (int i = 0; i < operationIndex; i++) {
			if (isContainerDependent(previousOperations.get(i), operation)) {
				containerDependentOperations.add(previousOperations.get(i));
			}
		}
		return containerDependentOperations;
	}
	
	/**
	 * Private method that checks if the output of o1 is container-dependent on the input of o2
	 * @param o1 the first Operation
	 * @param o2 the second Operation
	 * @return true if the output of {@code o1} is container-dependent on the input of {@code o2} 
	 */
	boolean isContainerDependent(Operation o1, Operation o2) {

		List<ContainerRef> o1OutContRef = getOutputContainers(o1);
		List<ContainerRef> o2InContRef = getInputContainers(o2);
		boolean isContainerDependent = false;
		for (ContainerRef crO1 : o1OutContRef) {
			for (ContainerRef crO2 : o2InContRef) {
				// Dependency is decided by equal container IDs alone.
				if (crO1.getID().equals(crO2.getID())) {
					isContainerDependent = true;
					break;
				}
			}
			if (isContainerDependent) {
				break;
			}
		}

		return isContainerDependent;
	}
	
	/**
	 * Private method that return true if the given container id exists as an output for any operation
	 * in the list of operations
	 * @param containerId the container id to look for
	 * @param operations list of operations to check
	 * @return true if the given container id exists as an output for any operation in the list of operations
	 */
	boolean isOutputContainer(String containerId, List<Operation> operations) {
		
		boolean isOutputContainer = false;
		for (Operation op : operations) {
			List<ContainerRef> containerRefs = getOutputContainers(op);
			
			for (ContainerRef cr : containerRefs) {
				if (cr.getID().equals(containerId)) {
					isOutputContainer = true;
					break;
				}
			}
			if (isOutputContainer) {
				break;
			}

		}
		
		return isOutputContainer;
	}	

	/**
	 * Retrieves the ContainerRefs for `o`'s input
	 * NOTE: this method treats composite run components as a single block
	 * NOTE2: this method exists so the calling code can be written like so:
	 * for (ContainerRef crI : getInputContainers(INPUT)) {
	 *     for (OUTPUT : previousOperations) {
	 *         for (ContainerRef crO : getOutputContainers(OUTPUT)) {
	 *             if (crI.getID().equals(crO.getID())) {
	 *                 return true;
	 *             }
	 *         }
	 *     }
	 * }
	 * @param o 
	 * @return the ContainerRefs for `o`'s input
	 */
	List<ContainerRef> getInputContainers(Operation o){

		List<ContainerRef> containerRefs = new ArrayList<ContainerRef>();
		if (o instanceof RunCompositeComponent) {

			// The inputs of a composite are the union of its worker components' inputs, and
			// non-worker components contribute nothing.
			LinkedList<RunComponent> nestedOperations = ((RunCompositeComponent) o).getRunComponents();
			for (RunComponent nestedOperation : nestedOperations) {
				if (nestedOperation instanceof RunWorkerComponent) {
					containerRefs.addAll(((RunWorkerComponent)nestedOperation).getInputContainers());
				}
			}

		} else if (o instanceof RunComponent) {
			containerRefs = ((RunComponent) o).getInputContainers();
		}
 
		return containerRefs;
	}
	
	/**
	 * Retrieves the ContainerRefs for `o`'s output
	 * NOTE: this method treats composite run components as a single block
	 * NOTE2: this method exists so the calling code can be written like so:
	 * for (ContainerRef crI : getInputContainers(INPUT)) {
	 *     for (OUTPUT : previousOperations) {
	 *         for (ContainerRef crO : getOutputContainers(OUTPUT)) {
	 *             if (crI.getID().equals(crO.getID())) {
	 *                 return true;
	 *             }
	 *         }
	 *     }
	 * }
	 * @param o 
	 * @return the ContainerRefs for `o`'s output
	 */
	List<ContainerRef> getOutputContainers(Operation o){
		
		List<ContainerRef> containerRefs = new ArrayList<ContainerRef>();
		if (o instanceof RunCompositeComponent) {

			LinkedList<RunComponent> nestedOperations = ((RunCompositeComponent) o).getRunComponents();
			for (RunComponent nestedOperation : nestedOperations) {
				if (nestedOperation instanceof RunWorkerComponent) {
					containerRefs.addAll(((RunWorkerComponent)nestedOperation).getOutputContainers());
				}
			}

		} else if (o instanceof RunComponent) {
			containerRefs = ((RunComponent) o).getOutputContainers();
		}
		return containerRefs;

	}
	
	/**
	 * When true, a model build outside split or psm is rejected in createAslFunctions.
	 */
	public void setAllowBigDataCapable(boolean onlyBigDataCapable) {
		this.onlyBigDataCapable = onlyBigDataCapable;
	}
	
	private JSONArray getSplitFields(Operation element ) {
		JSONArray fields = new JSONArray();
        List<ContainerReference> listInputConts = executionTask.getInputContainers();
        for (ContainerReference cr : listInputConts) {
        	String container = cr.getSourceContainer();
        	String referenceID = cr.getReferenceID();
        	// PMML inputs are detected by a case-insensitive "pmml" substring in the reference ID
        	// or the source container name. The first compound match ends the search. On failure
        	// the error is logged and no split fields are returned.
        	if(referenceID.toLowerCase().contains("pmml") || container.toLowerCase().contains("pmml")) {
        		Container con = executionTask.getContainer(container);
        		if(con != null) {
        			if(con.isCompoundContainer()) {
        				try {
        					fields = SplitModelUtils.getSplitFieldsFromContainer(con);
        				} catch (Exception e) {
        					// the error is logged and no split fields are returned
        					log.error(e);
        				}
        				break;
        			}
        		}
        	}
        }
        return fields;
	}
	
	private boolean hasDataModelMetadata( Operation element) {
		
        List<ContainerReference> listInputConts = executionTask.getInputContainers();
        for (ContainerReference cr : listInputConts) {
        	String container = cr.getSourceContainer();
        	String referenceID = cr.getReferenceID();
        	// The first reference whose name suggests PMML decides the result.
        	if(referenceID.toLowerCase().contains("pmml") || container.toLowerCase().contains("pmml")) {
        		Container con = executionTask.getContainer(container);
        		return SplitModelUtils.hasDataModelMetadata(con);
        	}
        }
        return false;
	}
	
	/**
	 * Returns the live list, which each split replaces.
	 */
	protected List<String> getSplitGroupingFields(){
		return this.splitGroupingFields;
	}
	
	private AslFunction getOutputFieldsFilter(AslFunction lastFunc) {
		
		// Keeps exactly the feature's output fields, in data model order.
		DataModel outDataModel = feature.getOutputDataModel();
		JSONArray fields = new JSONArray();
		for(int i=0; i< outDataModel.getFieldCount(); i++) {
			fields.add(outDataModel.getFieldName(i));
		}
		JSONObject config = new JSONObject();
		config.put("fields", fields);
		return prog.createAslFunction("filterFields", config, lastFunc);
	}
}
