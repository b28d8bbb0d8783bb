package com.obvezo.core.property.descriptor;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.ValueType;

/**
 * Describes a string property whose value is kept encrypted (a password); the application encrypts and decrypts it
 * through session callbacks.
 */
@Copyright
public class EncryptedStringProperty extends StringProperty {

	/**
	 * Creates a descriptor.
	 *
	 * @param name the property name
	 * @param defaultValue the default value
	 */
	public EncryptedStringProperty(String name, String defaultValue) {
		// Reading keeps the text as it is. Only the value type ENCRYPTED_STRING sets this apart
		// from a plain string.
		super(name, defaultValue, ValueType.ENCRYPTED_STRING);
	}
}
