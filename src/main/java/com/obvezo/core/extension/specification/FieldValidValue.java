package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.data.ValidValueType;

/**
 * Contains the typesafe enumeration for ValidValueType.
 * 
 */
@Copyright
public class FieldValidValue extends CFEnum
{
	/**
	 * Must stay above the static block: static initializers run in textual order, so a later
	 * "count = 0" would reset the counter after VALUES is built.
	 */
	private static int count = 0;

	public static FieldValidValue[] VALUES;

	private final ValidValueType value;

	static {
		// VALUES[i] wraps values()[i], keyed by its toString(), and receives count i.
		ValidValueType[] values = ValidValueType.values();
		VALUES = new FieldValidValue[values.length];
		for (int i = 0; i < values.length; i++ ) {
			VALUES[i] = new FieldValidValue(values[i].toString(), values[i]);
		}
	}

	/**
	 * Private constructor.
	 * 
	 * @param key <code>String</code>
	 * @param value the wrapped ValidValueType
	 */
	private FieldValidValue(String key, final ValidValueType value)
	{
		super(count, key);
		this.value = value;
		count++;
	}

	/**
	 * Gets the ValidValueType.
	 * 
	 * @return Returns a ValidValueType
	 */
	public ValidValueType getValidValue()
	{
		return value;
	}

	/** Convenience method to get FieldValidValue Instance for giving ValidValue type
	 * @param type ValidValueType
	 * @return FieldValidValue
	 */
	public static FieldValidValue getFieldValue(ValidValueType type)
	{
		// Linear scan by identity; null when nothing matches, including for a null argument.
		for (FieldValidValue validValue : VALUES) {
			if(validValue.getValidValue() == type) {
				return validValue;
			}
		}
		return null;
	}

}
