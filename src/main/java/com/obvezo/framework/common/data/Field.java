package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.ExtendedValue;

import java.util.Iterator;

/**
 * The metadata of one field of a data model.
 */
@Copyright
public interface Field {

	/**
	 * Returns the name of the field.
	 * 
	 * @return the name
	 */
	String getFieldName();

	/**
	 * Returns the label of the field.
	 * 
	 * @return the label, or null if there is none
	 */
	String getFieldLabel();

	/**
	 * Returns the storage of the field.
	 * 
	 * @return the storage type
	 */
	StorageType getFieldStorage();

	/**
	 * Returns the measurement level of the field.
	 * 
	 * @return the measurement type
	 */
	MeasurementType getFieldMeasurement();

	/**
	 * Returns the role of the field.
	 * 
	 * @return the role type
	 */
	RoleType getFieldRole();

	/**
	 * Tells whether the storage is real.
	 * 
	 * @return true for real storage
	 */
	boolean isStorageDecimal();

	/**
	 * Tells whether the storage is integer.
	 * 
	 * @return true for integer storage
	 */
	boolean isStorageInteger();

	/**
	 * Tells whether the storage is string.
	 * 
	 * @return true for string storage
	 */
	boolean isStorageString();

	/**
	 * Tells whether the storage is date, time or timestamp.
	 * 
	 * @return true for date and time storages
	 */
	boolean isStorageDateTime();

	/**
	 * Tells whether the measurement is flag.
	 * 
	 * @return true for a flag field
	 */
	boolean isMeasureFlag();

	/**
	 * Tells whether the measurement is ordinal.
	 * 
	 * @return true for an ordinal field
	 */
	boolean isMeasureOrderedSet();

	/**
	 * Tells whether the measurement is nominal.
	 * 
	 * @return true for a nominal field
	 */
	boolean isMeasureUnorderedSet();

	/**
	 * Tells whether the measurement is continuous.
	 * 
	 * @return true for a continuous field
	 */
	boolean isMeasureContinuous();

	/**
	 * Tells whether the measurement is discrete.
	 * 
	 * @return true for a discrete field
	 */
	boolean isMeasureDiscrete();

	/**
	 * Tells whether the valid values of the field are known.
	 * 
	 * @return true if there is a valid value descriptor
	 */
	boolean hasValidValueDescriptor();

	/**
	 * Returns the valid values of the field.
	 * 
	 * @return the valid value descriptor
	 */
	ValidValueDescriptor getValidValueDescriptor();

	/**
	 * Tells whether a value is valid for the field.
	 * 
	 * @param value the value
	 * @return true if the value is valid
	 */
	boolean isValidValue(Object value);

	/**
	 * Tells whether the missing values of the field are defined.
	 * 
	 * @return true if there is a missing value descriptor
	 */
	boolean hasMissingValueDescriptor();

	/**
	 * Returns the missing values of the field.
	 * 
	 * @return the missing value descriptor
	 */
	MissingValueDescriptor getMissingValueDescriptor();

	/**
	 * Tells whether a value counts as missing.
	 * 
	 * @param value the value
	 * @return true if the value is missing
	 */
	boolean isMissingValue(Object value);

	/**
	 * Returns the maximum length of a string field.
	 * 
	 * @return the length, or 0 or less if it is unknown
	 */
	int getStringLength();

	/**
	 * Tells whether the field is an output of a model.
	 * 
	 * @return true for a model output field
	 */
	boolean isModelOutputField();

	/**
	 * Returns the model output information of the field.
	 * 
	 * @return the model output descriptor
	 */
	ModelOutputDescriptor getModelOutputDescriptor();

	/**
	 * Returns the kinds of extra values the field has.
	 * 
	 * @return the kinds of extra values
	 */
	Iterator<ExtendedValue> extendedValueTypes();

	/**
	 * Returns an extra value of the field.
	 * 
	 * @param type the kind of value
	 * @return the value, or null if it is absent
	 */
	Object getExtendedValue(ExtendedValue type);

	/**
	 * Returns the label of a value of the field.
	 * 
	 * @param value the value
	 * @return the label, or null or empty if there is none
	 */
	String getValueLabel(Object value);
}
