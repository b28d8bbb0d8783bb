package com.obvezo.framework.common.core;

import com.obvezo.copyright.Copyright;

/**
 * Types of property values.
 */
@Copyright
public enum ValueType {
	/** Text. */
	STRING("string"),
	/** Text that is stored encrypted. */
	ENCRYPTED_STRING("encryptedString"),
	/** True or false. */
	BOOLEAN("boolean"),
	/** Whole number. */
	INTEGER("integer"),
	/** Real number. */
	DOUBLE("double"),
	/** Date. */
	DATE("date"),
	/** Time of day. */
	TIME("time"),
	/** Date and time. */
	TIMESTAMP("timestamp"),
	/** One of a set of values. */
	ENUM("enum"),
	/** Name of an existing field. */
	FIELD_NAME("fieldName"),
	/** Name of a new field. */
	NEW_FIELD_NAME("newFieldName"),
	/** Structure of an effect (fields and nesting levels). */
	EFFECT_STRUCTURE("effectStructure");

	/**
	 * This is the spelling used in specification files, and it differs from the constant name. For
	 * example, ENCRYPTED_STRING is written "encryptedString", so look types up by this name rather
	 * than by name().
	 */
	private final String attributeName;

	private ValueType(String attributeName) {
		this.attributeName = attributeName;
	}

	/**
	 * Returns the name of the type in specification files.
	 * 
	 * @return the attribute name
	 */
	public String getAttributeName() {
		return attributeName;
	}
}
