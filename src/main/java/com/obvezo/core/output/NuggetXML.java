package com.obvezo.core.output;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.runtime.DataModelXML;
import com.obvezo.core.extension.runtime.DocItem;
import com.obvezo.core.extension.runtime.DocumentContentException;
import com.obvezo.core.extension.runtime.XMLGenerator;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.output.EvaluationInfo;
import com.obvezo.framework.common.output.ModelBuildInfo;
import com.obvezo.framework.common.output.ModelDetail;
import com.obvezo.framework.common.output.ModelSignature;
import com.obvezo.framework.common.output.Nugget;
import com.obvezo.framework.common.output.ScoreInfo;
import com.obvezo.framework.common.output.SplitModelInfo;

import org.w3c.dom.Element;

/**
 * This class creates and writes the XML for the Nugget. It extends 
 * OutputXML to handle the output objects of the Nugget and adds methods 
 * to write the Nugget specific objects such as Signature, Evaluation 
 * Information, etc.
 */
@Copyright
public class NuggetXML extends OutputXML 
{
	/** 
	 * The EvaluationInfo element name 
	 */
	public static final XMLGenerator.ElementName EVALUATION_INFO
		= new XMLGenerator.ElementName("EvaluationInfo");

	/** 
	 * The ModelBuildInfo element name 
	 */
	public static final XMLGenerator.ElementName MODEL_BUILD_INFO
		= new XMLGenerator.ElementName("ModelBuildInfo");

	/** 
	 * The ScoreInfo element name 
	 */
	public static final XMLGenerator.ElementName SCORE_INFO
		= new XMLGenerator.ElementName("ScoreInfo");

	/** 
	 * The ModelDetail element name 
	 */
	public static final XMLGenerator.ElementName MODEL_DETAIL
		= new XMLGenerator.ElementName("ModelDetail");

	/** 
	 * The SplitModelInfo element name 
	 */
	public static final XMLGenerator.ElementName SPLIT_MODEL_INFO
		= new XMLGenerator.ElementName("SplitModelInfo");
	
	/** 
	 * The ModelSignature element name 
	 */
	public static final XMLGenerator.ElementName MODEL_SIGNATURE
		= new XMLGenerator.ElementName("ModelSignature");
	
	/** 
	 * The InputDataModel element name 
	 */
	public static final XMLGenerator.ElementName INPUT_DATA_MODEL
		= new XMLGenerator.ElementName("InputDataModel");

	/** 
	 * The OutputDataModel element name 
	 */
	public static final XMLGenerator.ElementName OUTPUT_DATA_MODEL
		= new XMLGenerator.ElementName("OutputDataModel");

	/** The DataModel element name */
	public static final XMLGenerator.ElementName DATA_MODEL
								= new XMLGenerator.ElementName("DataModel");


	/**
	 * Log Name
	 */
	public static final String LOGNAME = "NuggetXML";
	
	/**
	 * Singleton instance.
	 */
	private static NuggetXML currentInstance = null;
	
	// Document type String inserted into the PMML Header element
	public static final String DOC_TYPE_NUGGET = "Nugget";
	
	/**
	 * Construct Output XML.  Since this class is a singleton, the constructor
	 * is protected.  To obtain an instance, call getInstance
	 */
	protected NuggetXML()
	{
		super();
	}
	
	/**
	 * getInstance returns a single instance of NuggetXML
	 * @return NuggetXML a single instance of NuggetXML
	 */
	public static NuggetXML getInstance()
	{
		// Created on the first call; later calls return the same instance.
		if (currentInstance == null)
			currentInstance = new NuggetXML();
		return currentInstance;
	}
	
	/**
   	 * Returns the type of document that is being generated. Subclasses needs
   	 * to provide the type, e.g. PMMLOutput, NuggetOutput, or DataModel,
   	 * to be inserted as the content of the DocType element.
	 * 
   	 * @return String
	 */
	@Override
	public String getDocumentType()
	{
		return DOC_TYPE_NUGGET;
	}

	/**
   	 * Returns the public ID of the document type, e.g. PMMLOutput, 
   	 * Nugget, or DataModel, to be inserted in the DocType element.
	 * 
   	 * @return String
	 */
	@Override
	public String getDocumentTypePublicID()
	{
		// Nugget documents set no public ID, system ID or default namespace, so all three return
		// null.
		return null;
	}

	/**
   	 * Returns the system ID of the document type, e.g. PMMLOutput,
   	 * NuggetOutput, or DataModel, to be inserted as the DocType element.
	 * 
   	 * @return String
	 */
	@Override
	public String getDocumentTypeSystemID()
	{
		return null;
	}
	
	/**
   	 * Returns the name of the default namespace, e.g. PMMLOutput, 
   	 * NuggetOutput, or DataModel, to be inserted as the default 
   	 * namespace in the <PMML> element (or other top-level element).
	 * 
   	 * @return String
	 */
	@Override
	public String getDefaultNamespaceName()
	{
		return null;
	}

	/**
	 * Create the Nugget XML for the given Nugget.
	 *
	 * @return Element the representation of the Nugget XML
	 * @throws DocumentContentException e
	 */
	public static Element getNuggetXML(Nugget model) 
		throws DocumentContentException
	{
		// Get/create an instance of the XMLWriter
		NuggetXML writer = getInstance();
		
		// Create an empty document to hold XML
		DocItem newDoc = null;

		// Try to create an empty document for the XML output
		// and write the Nugget output to it
		try 
		{
			// Any failure while creating or filling the document is wrapped, so callers only see
			// DocumentContentException.
			newDoc = writer.createDocument();
			writer.writeNugget(model,	newDoc);													
		}
		catch (Exception e)
		{
			throw new DocumentContentException(e);
		}
		// Finally, return the Document to the instance
		return newDoc.getElement();
	}
	
	///////////////////////////////////////////////////////////////////////////
	
	/**
	 * Writes provided Nugget to the given output document.
	 * 
	 * @param model Nugget
	 * @param newDoc Document
	 */
	protected void writeNugget(Nugget model, DocItem newDoc)
	{
		// This call order fixes the element order: the common output content, then EvaluationInfo,
		// ModelBuildInfo and ScoreInfo. Each of the last three is left out when its info is null.
		writeOutput(model, newDoc);
		writeEvalutionInfoElement(newDoc, model.getEvaluationInfo());
		writeModelBuildInfoElement(newDoc, model.getModelBuildInfo());
		writeScoreInfoElement(newDoc, model.getScoreInfo());
	}
	
	/**
	 * writes the Evaluation Info element for the current Nugget to the 
	 * provided XML document
	 * 
	 * @param newDoc DocItem 
	 */
	private void writeEvalutionInfoElement(DocItem newDoc, EvaluationInfo evaluationInfo)
	{			
		// With null info the element is absent, not written empty.
		if ((evaluationInfo != null))	
		{
			DocItem evaluationInfoElement = addElement(EVALUATION_INFO, 
													   newDoc);
			
			// Write Settings child elements
			writeSettingsElement(null, evaluationInfoElement, 
						evaluationInfo.getEvaluationSettings());
		}
	}
	
	/**
	 * writes the Model Build Info element for the Nugget to the provided XML
	 * document
	 * 
	 * @param newDoc DocItem 
	 */
	private void writeModelBuildInfoElement(DocItem newDoc, 
											ModelBuildInfo modelBuildInfo)
	{
		if (modelBuildInfo != null)	
		{
			
			DocItem modelBuildInfoElement = addElement(MODEL_BUILD_INFO, 
													   newDoc);
			// The build type attribute is set before the settings and data model children are
			// added.
			addAttribute(OutputXML.BUILD_TYPE, modelBuildInfo.getBuildType(), 
						modelBuildInfoElement);
			
			// Write Settings child elements
			writeSettingsElement(null, modelBuildInfoElement,
					modelBuildInfo.getBuildSettings());
			
			DataModel dataModel = modelBuildInfo.getDataModel();
			// Uses the generic DataModel name. A null model leaves ModelBuildInfo without this
			// child.
			this.writeDataModelElement(DATA_MODEL,
					modelBuildInfoElement, dataModel);
		}
	}

	
	private void writeScoreInfoElement(DocItem newDoc, ScoreInfo scoreInfo)
	{
		if (scoreInfo != null)	
		{
			DocItem scoreInfoElement = addElement(SCORE_INFO, newDoc);

			// The model signature comes first, then the settings, then the model detail. This is
			// the child order of ScoreInfo.
			writeModelSignatureElement(scoreInfoElement, 
										scoreInfo.getModelSignature());

			// Write Settings child elements
			writeSettingsElement(null, scoreInfoElement,
					scoreInfo.getDefaultScoreSettings());
			writeModelDetailElement(scoreInfoElement,
										scoreInfo.getModelDetail());
		}
	}

	/**
	 * Write out the ModelDetail element
	 * 
	 * @param scoreInfoElement DocItem 
	 */
	private void writeModelDetailElement(DocItem scoreInfoElement, ModelDetail modelDetail)
	{
		if (modelDetail != null)	
		{
			
			DocItem modelDetailElement = addElement(MODEL_DETAIL, scoreInfoElement);
			addAttribute(OutputXML.IS_SPLIT_MODEL, modelDetail.isSplitModel(), modelDetailElement);
			writeSplitModelInfoElement(modelDetailElement, modelDetail.getSplitModelInfo());
		}
	}

	private void writeModelSignatureElement(DocItem scoreInfoElement, ModelSignature modelSignature)
	{
		if (modelSignature != null)	
		{
			DocItem modelSignatureElement = addElement(MODEL_SIGNATURE, scoreInfoElement);
	
			writeInputDataModelElement(modelSignatureElement, modelSignature.getInputDataModel());
			writeOutputDataModelElement(modelSignatureElement, modelSignature.getOutputDataModel());
		}
	}

	/**
	 * Write out a data model element with the given name
	 * 
	 * @param parentElement DocItem 
	 */
	private void writeDataModelElement(XMLGenerator.ElementName elementName, 
										DocItem parentElement, 
										DataModel dataModel)
	{
		if (dataModel != null)	
		{
			DocItem datamodelElement = addElement(elementName, parentElement);

			try
			{
				DataModelXML dataModelXML 
					= DataModelXML.getInstance();
				// A failure here is printed and not rethrown. The element added above stays,
				// possibly partly filled, and getNuggetXML still succeeds.
				dataModelXML.writeDataModel(datamodelElement, dataModel, false);
			}
			catch (DocumentContentException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Signature data models use the InputDataModel and OutputDataModel names instead of DataModel.
	 */
	private void writeInputDataModelElement(DocItem modelSignatureElement, DataModel dataModel)
	{
		writeDataModelElement(INPUT_DATA_MODEL, modelSignatureElement, dataModel);
	}

	private void writeOutputDataModelElement(DocItem modelSignatureElement, DataModel dataModel)
	{
		writeDataModelElement(OUTPUT_DATA_MODEL, modelSignatureElement, dataModel);
	}

	private void writeSplitModelInfoElement(DocItem modelDetailElement,
														SplitModelInfo splitModelInfo)
	{
		if (splitModelInfo != null)	
		{
			
			// When split info exists, only the bare element is added, with no attributes or
			// children.
			addElement(SPLIT_MODEL_INFO, modelDetailElement);
		}
	}
	
}
