package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.data.GeometryType;

/**
 * Contains the typesafe enumeration for field geometry types.
 */
@Copyright
public class FieldGeoType extends CFEnum {

	/**
	 * Must stay above the static block: initializers run in textual order, and if this were below,
	 * it would reset count to 0 after the loop had used it.
	 */
	private static int count = 0;

	/** One constant per {@link GeometryType}, keyed by its name. */
	public static final FieldGeoType[] VALUES;

	private final GeometryType geoType;

	static {
		// There is one FieldGeoType per GeometryType, in the same order, so VALUES[i] wraps
		// values()[i].
		GeometryType[] values = GeometryType.values();
		VALUES = new FieldGeoType[values.length];
		for (int i = 0; i < values.length; i++) {
			VALUES[i] = new FieldGeoType(values[i].toString(), values[i]);
		}
	}

	private FieldGeoType(String key, GeometryType geoType) {
		// Ordinals follow construction order; with three geometry types they are 0, 1 and 2.
		super(count++, key);
		this.geoType = geoType;
	}

	/**
	 * Returns the wrapped geometry type.
	 * 
	 * @return the geometry type
	 */
	public GeometryType getGeoType() {
		return geoType;
	}
}
