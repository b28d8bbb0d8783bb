package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.Structure;
import com.obvezo.framework.common.core.StructureDefinition;
import com.obvezo.framework.common.core.StructureValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.extension.runtime.Operation;

import java.util.Collection;

/**
 * Writes the property values of an operation as parameters: {@code <Parameter name value/>} for a single value,
 * a {@code <ListValue>} of {@code <Value value/>} or {@code <StructuredValue>} for a list, and a
 * {@code <StructuredValue>} holding one named parameter per attribute for a structure.
 */
@Copyright
public class ParameterXML extends XMLGenerator {

	/** A parameter, or an attribute of a structured value */
	public static final ElementName PARAMETER = new ElementName("Parameter");
	/** A list value */
	public static final ElementName LIST_VALUE = new ElementName("ListValue");
	/** A structured value */
	public static final ElementName STRUCTURED_VALUE = new ElementName("StructuredValue");
	/** An item of a list value */
	public static final ElementName elementVALUE = new ElementName("Value");
	/** The name of a parameter or attribute */
	public static final AttributeName NAME = new AttributeName("name");
	/** A single value */
	public static final AttributeName attrVALUE = new AttributeName("value");

	/**
	 * Created on first use by getInstance. One instance serves all callers.
	 */
	private static ParameterXML currentInstance;

	/**
	 * @return the shared instance
	 */
	public static ParameterXML getInstance() {
		if (currentInstance == null)
			currentInstance = new ParameterXML();
		return currentInstance;
	}

	protected ParameterXML() {
	}

	/**
	 * @see XMLGenerator#getDocumentType()
	 */
	public String getDocumentType() {
		return "Parameters";
	}

	/**
	 * @see XMLGenerator#getDocumentTypePublicID()
	 */
	public String getDocumentTypePublicID() {
		return null;
	}

	/**
	 * @see XMLGenerator#getDocumentTypeSystemID()
	 */
	public String getDocumentTypeSystemID() {
		return null;
	}

	/**
	 * @see XMLGenerator#getDefaultNamespaceName()
	 */
	public String getDefaultNamespaceName() {
		return null;
	}

	/**
	 * Write the non-null values of the named properties of an operation.
	 * 
	 * @param feature the feature the operation belongs to
	 * @param operation the operation
	 * @param names the property names
	 * @param parent the element the parameters are added to
	 */
	public void writeParameters(Feature feature, Operation operation, Iterable<String> names, DocItem parent) {
		// Properties whose value is null get no Parameter element at all. An empty names iterable
		// adds nothing to parent.
		for (String name : names) {
			Object value = operation.getProperty(name);
			if (value != null) {
				writeValue(name, value, operation.getPropertyValueDescriptor(name), parent);
			}
		}
	}

	/**
	 * Calls itself through writeStructure, so a structure nested in a structure or list nests
	 * Parameter elements to the same depth.
	 */
	private void writeValue(String name, Object value, ValueDescriptor descriptor, DocItem parent) {
		DocItem parameter = addElement(PARAMETER, parent);
		addAttribute(NAME, name, parameter);
		if (value instanceof Collection) {
			// Every item of the collection goes into one ListValue. Structured items become
			// StructuredValue children and every other item becomes a Value.
			DocItem list = addElement(LIST_VALUE, parameter);
			for (Object item : (Collection<?>) value) {
				if (item instanceof Structure) {
					// Each structured item gets the property's own descriptor. Attribute names
					// come from it only when it is a StructureValueDescriptor.
					writeStructure((Structure) item, descriptor, list);
				} else {
					addAttribute(attrVALUE, item, addElement(elementVALUE, list));
				}
			}
		} else if (value instanceof Structure) {
			writeStructure((Structure) value, descriptor, parameter);
		} else {
			addAttribute(attrVALUE, value, parameter);
		}
	}

	private void writeStructure(Structure structure, ValueDescriptor descriptor, DocItem parent) {
		DocItem item = addElement(STRUCTURED_VALUE, parent);
		// Without a structure definition, attribute names fall back to their index, so a structure
		// of three attributes is written as "0", "1" and "2".
		StructureDefinition definition = (descriptor instanceof StructureValueDescriptor)
				? ((StructureValueDescriptor) descriptor).getStructureDefinition() : null;
		for (int i = 0; i < structure.getAttributeCount(); i++) {
			Object value = structure.getAttributeValue(i);
			// Null attributes are skipped, so indexes in the output can have gaps.
			if (value != null) {
				writeValue((definition != null) ? definition.getAttributeName(i) : String.valueOf(i), value,
						(definition != null) ? definition.getAttributeDescriptor(i) : null, item);
			}
		}
	}
}
