/*
 * Wraps each MeasurementType constant in a CFEnum instance. FieldSelectionProperties uses VALUES
 * as the choices of its measures property and unwraps selections with getMeasurementType.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.data.MeasurementType;

/**
 * Contains the typesafe enumeration for MeasurementType.
 * 
 */
@Copyright
public class FieldMeasure extends CFEnum
{
	/**
	 * Running ordinal: the i-th wrapper created in the static block gets ordinal i, because the
	 * increment follows the super call.
	 */
	private static int count = 0;

	public static FieldMeasure[] VALUES;

	private final MeasurementType measureType;

	static {

		MeasurementType[] values = MeasurementType.values();
		VALUES = new FieldMeasure[values.length];
		for (int i = 0; i < values.length; i++ ) {
			VALUES[i] = new FieldMeasure(values[i].toString(), values[i]);
		}
	}

	/**
	 * Private constructor.
	 * 
	 * @param key <code>String</code>
	 * @param measureType the wrapped MeasurementType
	 */
	private FieldMeasure(String key, final MeasurementType measureType)
	{
		super(count, key);
		this.measureType = measureType;
		count++;
	}

	/**
	 * Gets the MeasurementType.
	 * 
	 * @return Returns a MeasurementType
	 */
	public MeasurementType getMeasurementType()
	{
		return measureType;
	}

	/**
	 * Linear identity scan over VALUES. It returns null when nothing matches, which includes m ==
	 * null.
	 */
	public static FieldMeasure getFieldType(MeasurementType m)
	{
		for (FieldMeasure type : VALUES) {
			if (type.getMeasurementType() == m) {
				return type;
			};
		}
		return null;
	}

}
