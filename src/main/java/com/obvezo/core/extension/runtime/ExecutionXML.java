/*
 * Builds the DOM document describing how an execution task runs: its data inputs, its input and
 * output containers, and its ordered operations with their parameters and containers.
 * getExecutionXML creates a document from the shared instance and hands its root to
 * writeExecutionPlan. writeExecutionPlan writes the task-level elements, then numbers each
 * top-level operation from 1 and passes it to addOperation. addOperation picks an element per
 * operation kind and recurses into composite operations with their own numbering. Operations are
 * linked through positional input ids and a map from each operation's ID to its assigned number.
 */
package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.extension.runtime.CollectOperation;
import com.obvezo.framework.common.extension.runtime.CompositeOperation;
import com.obvezo.framework.common.extension.runtime.ContainerReference;
import com.obvezo.framework.common.extension.runtime.DataInput;
import com.obvezo.framework.common.extension.runtime.DistributeOperation;
import com.obvezo.framework.common.extension.runtime.ExecutionTask;
import com.obvezo.framework.common.extension.runtime.ManagerOperation;
import com.obvezo.framework.common.extension.runtime.Operation;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Element;

/**
 * This class generates the XML for execution of tasks. 
 * 
 */
@Copyright
public class ExecutionXML extends XMLGenerator {

	public static final String LOGNAME = "ExecutionXML";

	// Element names
	public static final ElementName EXECUTION = new ElementName("Execution");
	/**
	 * Each operation kind has its own element; addOperation falls back to OPERATION for any
	 * operation that is not composite, distribute, collect or manager.
	 */
	public static final ElementName OPERATION = new ElementName("Operation");
	public static final ElementName COMPOSITE_OPERATION = new ElementName("CompositeOperation");
	public static final ElementName DISTRIBUTE_OPERATION = new ElementName("DistributeOperation");
	public static final ElementName COLLECT_OPERATION = new ElementName("CollectOperation");
	public static final ElementName MANAGER_OPERATION = new ElementName("ManagerOperation");
	public static final ElementName PARAMETERS = new ElementName("Parameters");
	public static final ElementName INPUT_CONTAINERS = new ElementName("InputContainers");
	public static final ElementName OUTPUT_CONTAINERS = new ElementName("OutputContainers");
    public static final ElementName WORKER_INPUT_CONTAINERS = new ElementName("WorkerInputContainers");
    public static final ElementName WORKER_OUTPUT_CONTAINERS = new ElementName("WorkerOutputContainers");
	public static final ElementName CONTAINER = new ElementName("Container");
	public static final ElementName CONTAINER_INPUTS = new ElementName("ContainerInputs");
	public static final ElementName CONTAINER_OUTPUTS = new ElementName("ContainerOutputs");
	public static final ElementName CONTAINER_INPUT = new ElementName("ContainerInput");
	public static final ElementName CONTAINER_OUTPUT = new ElementName("ContainerOutput");
	public static final ElementName DATA_INPUTS = new ElementName("DataInputs");
	public static final ElementName DATA_INPUT = new ElementName("DataInput");
	public static final ElementName CACHE = new ElementName("Cache");
	public static final ElementName GROUP = new ElementName("Group");
	public static final ElementName REQUIRED_FIELDS = new ElementName("RequiredFields");
	public static final ElementName FIELD = new ElementName("Field");
	
	// Attribute names
	public static final AttributeName COMPONENT_ID = new AttributeName("componentId");
	public static final AttributeName MODULE_ID = new AttributeName("moduleId");
	/**
	 * Written on operations (their positional number), on Container elements and on container
	 * input/output references.
	 */
	public static final AttributeName ID = new AttributeName("id");
	public static final AttributeName CANDISTRIBUTE = new AttributeName("canDistribute");
	public static final AttributeName INPUT_IDS = new AttributeName("inputIds");
	public static final AttributeName DEPENDENCY_IDS = new AttributeName("dependencyIds");
	public static final AttributeName NAME = new AttributeName("name");
	public static final AttributeName ENABLED = new AttributeName("enabled");
	/**
	 * Used on the Execution root for the minimum required version and on each non-composite run
	 * component for its module version.
	 */
	public static final AttributeName VERSION = new AttributeName("version");
	
    private static ExecutionXML currentInstance;
    
	/**
	 * Created on the first call and reused afterwards; getExecutionXML always goes through this
	 * instance.
	 */
	public static ExecutionXML getInstance() {
        if (currentInstance == null)
            currentInstance = new ExecutionXML();
        return currentInstance;
	}
    
    protected ExecutionXML() {
    }
	
    // Execution XML is not associated with a DTD so the following methods are
    // stubbed in.  
    public static final String DOC_TYPE_EXECUTION = "Execution";

	/** 
	 * Get the type (name) of the execution document.
	 * 
	 * @return The document type.
	 */
	public String getDocumentType() {
		return DOC_TYPE_EXECUTION;
	}

    /**
     * Get the public ID for the execution document.
     * 
     * @return The public ID for the document.
     */
    public String getDocumentTypePublicID() {
        return null;
    }

    /**
     * Get the system ID (Internet path) of the execution document's DTD.
     * 
     * @return The system ID for the DTD.
     */
    public String getDocumentTypeSystemID() {
        return null;
    }

    /**
     * Get the default namespace name for the document.
     * @return The default namespace name.
     */
    public String getDefaultNamespaceName() {
        return null;
    }

	
	
	/**
	 * Writes one operation under parent and, for composites, its children. opId is the positional
	 * number assigned by the caller. inputIds holds the previous sibling's number, or an empty
	 * string for the first. opIds maps operation IDs already numbered at this level to their
	 * positions and is used to resolve an explicit single input.
	 */
	protected void addOperation(Feature feature, DocItem parent, Operation op, String opId, List<String> inputIds, Hashtable<String, String> opIds) {
		DocItem opElement;
		
		// create the operation element
		if (op instanceof CompositeOperation) {
			opElement = addElement(COMPOSITE_OPERATION, parent);

			int opCount = 1;
			int opIndex = 0;
			// The composite is expected to be a RunCompositeComponent here; its children are
			// numbered from 1 within the composite, independent of the enclosing numbering.
			List<RunComponent> operations = ((RunCompositeComponent) op).getRunComponents();
			// create the sub-tree for child operations of the composite
			List<String> compInputIds = new ArrayList<String> ();
			// Children get a fresh map, so a child's input can only resolve to a sibling inside
			// the same composite.
			Hashtable<String, String> childIDs = new Hashtable<String, String> ();

			for (RunComponent rc: operations) {
				// Same chaining as the top level: the first child gets an empty input id and child
				// n gets n-1, e.g. the third child is id "3" with input ids ["2"].
				if (opIndex == 0) {
					compInputIds.add("");
				}
				else {
					compInputIds.clear();
					compInputIds.add(String.valueOf(opIndex));
				}
				String id = String.valueOf(opCount);
				// The child is registered before recursing, so a single input naming itself or an
				// earlier sibling resolves, while a later sibling does not.
				childIDs.put(rc.getID(), id);
				addOperation(feature, opElement, rc, id, compInputIds, childIDs);
				opCount++;
				opIndex++;
			}
		}
		else if (op instanceof DistributeOperation)
			opElement = addElement(DISTRIBUTE_OPERATION, parent);
		else if (op instanceof CollectOperation)
			opElement = addElement(COLLECT_OPERATION, parent);
		else if (op instanceof ManagerOperation)
			opElement = addElement(MANAGER_OPERATION, parent);
		else
			opElement = addElement(OPERATION, parent);

		// create the attributes
		
		// op id
		addAttribute(ID, opId, opElement);
		
		// input ids
		if (op instanceof RunComponent && !((RunComponent) op).isRelinkingInputId() && op.getInputIDs().size() == 1) {
			// Looks up the number assigned to the referenced operation. Otherwise the op's own
			// input IDs are written when it has none, a single "external" one, an empty first one
			// (that test applies whatever the count), or more than one. Only a single ordinary
			// input on a non-RunComponent or relinking component falls back to the positional
			// inputIds.
			String inputId = opIds.get(op.getInputIDs().get(0));
			
			// An input ID not yet numbered, or unknown, leaves the operation with no inputIds
			// attribute at all.
			if (inputId != null)
				addAttribute (INPUT_IDS, inputId, opElement);
		}
		else if (op.getInputIDs().size() == 0 ||
				(op.getInputIDs().size() == 1 && (op.getInputIDs().get(0).equalsIgnoreCase("external")) || op.getInputIDs().get(0).length() == 0)) {
			// input from external source - in case input id was not updated for some reason, still update it 
			addAttribute (INPUT_IDS, op.getInputIDs(), opElement);
		}
		else if (op.getInputIDs().size() > 1)
			// More than one input... not the case for a linear workflow
			addAttribute (INPUT_IDS, op.getInputIDs(), opElement);
		else
			addAttribute (INPUT_IDS, inputIds, opElement);
		
		// dependencies (composite ops have dependencies per contained op instead)
		if (! (op instanceof RunCompositeComponent))
			addAttribute(DEPENDENCY_IDS, op.getDependentIDs(), opElement);
		
		// parameter values
		if (! (op instanceof CompositeOperation)) {
			// Every non-composite operation gets a Parameters element filled by ParameterXML from
			// its property names; a composite gets none of its own, only its children do.
			DocItem paramElement = addElement(PARAMETERS, opElement);
			ParameterXML.getInstance().writeParameters(feature, op, op.propertyNames(), paramElement);
		}
		
		// create the operation-specific elements
		
		if (op instanceof RunComponent) {
			RunComponent rc = (RunComponent) op;
			
			// composite elements don't have these attributes
			
			if (!(op instanceof RunCompositeComponent)) {
				// Module, component and version identify which component to run, so only leaf run
				// components carry them.
				addAttribute(MODULE_ID, rc.getModuleID(), opElement);
				addAttribute(COMPONENT_ID, rc.getComponentID(), opElement);
				addAttribute(VERSION, rc.getModuleVersion(), opElement);
			}
			
			// Containers
			if (rc.getInputContainerCount() > 0) {
				// The container list elements appear only when the component has at least one
				// container; each Container records the reference ID and the container name.
				DocItem contInElement = addElement(INPUT_CONTAINERS, opElement);
				for (ContainerRef containerRef: rc.getInputContainers()) {
					DocItem containerElement= addElement(CONTAINER, contInElement);
					addAttribute(ID, containerRef.getID(), containerElement);
					addAttribute(NAME, containerRef.getContainerName(), containerElement);
				}
			}
			if (rc.getOutputContainerCount() > 0) {
				DocItem contOutElement = addElement(OUTPUT_CONTAINERS, opElement);
				for (ContainerRef containerRef: rc.getOutputContainers()) {
					DocItem containerElement = addElement(CONTAINER, contOutElement);
					addAttribute(ID, containerRef.getID(), containerElement);
					addAttribute(NAME, containerRef.getContainerName(), containerElement);
				}
			}
            // Worker containers
            if (rc instanceof WorkerContainerReference) {
                // Components that also implement WorkerContainerReference add separate worker
                // input and output container lists, each omitted when empty.
                WorkerContainerReference wc = (WorkerContainerReference) rc;
                
                if (wc.getWorkerInputContainers().size() > 0) {
                    DocItem wcElement = addElement(WORKER_INPUT_CONTAINERS, opElement);
                    for (ContainerRef containerRef: wc.getWorkerInputContainers()) {
                        DocItem containerElement= addElement(CONTAINER, wcElement);
                        addAttribute(ID, containerRef.getID(), containerElement);
                        addAttribute(NAME, containerRef.getContainerName(), containerElement);
                    }
                }
                
                if (wc.getWorkerOutputContainers().size() > 0) {
                    DocItem wcElement = addElement(WORKER_OUTPUT_CONTAINERS, opElement);
                    for (ContainerRef containerRef: wc.getWorkerOutputContainers()) {
                        DocItem containerElement= addElement(CONTAINER, wcElement);
                        addAttribute(ID, containerRef.getID(), containerElement);
                        addAttribute(NAME, containerRef.getContainerName(), containerElement);
                    }
                }
            }
		}
	}

	/**
	 * Writes everything below the Execution root in this order: version, data inputs, task
	 * container references, then operations, which is also the order of the child elements in the
	 * document.
	 */
	public void writeExecutionPlan(ExecutionTask et, DocItem executionElement) {
		addMimimumRequiredCFVersionAttribute(et, VERSION, executionElement);
		
		// DataInputs is omitted when there are none, whereas ContainerInputs and ContainerOutputs
		// below are always written, even when empty.
		if (et.getDataInputCount() > 0) {
			DocItem dataInputsElement = addElement(DATA_INPUTS, executionElement);
			
			for (DataInput di: et.getDataInputs()) {
				DocItem dataElement = addElement(DATA_INPUT, dataInputsElement);

				// add cache element
				DocItem cacheElement = addElement(CACHE, dataElement);
				addAttribute(ENABLED, di.isCacheEnabled(), cacheElement);

				// add group element
				DocItem groupElement = addElement(GROUP, dataElement);

				// A Group element is written for every data input and holds one Field per group-by
				// name, possibly none.
				for (String groupByFieldName: di.getGroupFieldNames())
					addAttribute(NAME, groupByFieldName, addElement(FIELD, groupElement));
				
				// add required fields (if any)
				List<String> requiredFieldNames = di.getRequiredFieldNames();
				
				// A null list means no RequiredFields element; an empty list still produces an
				// empty one.
				if (requiredFieldNames != null) {
					DocItem requiredFieldsElement = addElement(REQUIRED_FIELDS, dataElement);

					for (String fieldName: requiredFieldNames)
						addAttribute(NAME, fieldName, addElement(FIELD, requiredFieldsElement));
				}
			}
		}
		
		DocItem inputsElement = addElement(CONTAINER_INPUTS, executionElement);
		
		for (ContainerReference cr: et.getInputContainers()) {
			DocItem inputElement = addElement(CONTAINER_INPUT, inputsElement);
			
			// Task-level containers are referenced by reference ID only, unlike operation
			// containers, which also carry a name.
			addAttribute(ID, cr.getReferenceID(), inputElement);
		}

		DocItem outputsElement = addElement(CONTAINER_OUTPUTS, executionElement);
		
		for (ContainerReference cr: et.getOutputContainers()) {
			DocItem outputElement = addElement(CONTAINER_OUTPUT, outputsElement);

			addAttribute(ID, cr.getReferenceID(), outputElement);
		}
		
		// Top-level operations are numbered from 1 in list order; opIndex trails by one so each
		// operation's default input is its predecessor, e.g. the second operation gets id "2" and
		// inputIds ["1"], while the first gets [""].
		int opCount = 1;
		int opIndex = 0;
		List<Operation> operations = et.getOperations();
		// The same list is cleared and refilled for each operation, so addOperation has to use it
		// before returning rather than keep it.
		List<String> inputIds = new ArrayList<String> ();
		Hashtable<String, String> opIds = new Hashtable<String, String> ();
		
		for (Operation op: operations) {
			if (opIndex == 0) {
				inputIds.add("");
			}
			else {
				inputIds.clear();
				inputIds.add(String.valueOf(opIndex));
			}
			String id = String.valueOf(opCount);
			// Registered before writing, so opIds holds this operation and all earlier ones when
			// its explicit input is resolved.
			opIds.put(op.getID(), id);
			addOperation(et.getFeature(), executionElement, op, id, inputIds, opIds);
			opCount++;
			opIndex++;
		}
	}

	public void writeExecutionPlan(ExecutionTask et, Element executionElement) {
		// Lets callers pass a plain DOM element by wrapping it in a DocItem.
		writeExecutionPlan(et, new DocItem (executionElement));
	}
	
	
	public static Element getExecutionXML(ExecutionTask et) throws DocumentContentException {
		ExecutionXML exml = ExecutionXML.getInstance();
		
		DocItem rootElement;
		try {
			// Any failure while creating or filling the document, checked or unchecked, is
			// rethrown as a DocumentContentException wrapping the cause.
			rootElement = exml.createDocument();
		    exml.writeExecutionPlan(et, rootElement);
		  } catch (Exception e) {
		      throw new DocumentContentException(e);
		  }
		  // Returns the underlying DOM element of the root rather than the DocItem wrapper.
		  return rootElement.getElement();
	}
}
