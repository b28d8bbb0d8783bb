/*
 * Wraps each ComputeMode constant in a CFEnum instance, so compute modes can be offered wherever
 * the property code expects CFEnum values. The static block fills VALUES in ComputeMode.values()
 * order, and getDataModelComputeMode maps a ComputeMode back to its wrapper.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.extension.data.ComputeMode;

/**
 * Contains the typesafe enumeration for ComputeMode.
 * 
 */
@Copyright
public class DataModelComputeMode extends CFEnum
{
	/**
	 * Supplies each new instance's ordinal and is incremented after the super call, so the i-th
	 * wrapper built gets ordinal i; for example, the third compute mode gets 2.
	 */
	private static int count = 0;

	public static DataModelComputeMode[] VALUES;

	private final ComputeMode computeMode;

	static {
		ComputeMode[] computeModes = ComputeMode.values();
		VALUES = new DataModelComputeMode[computeModes.length];
		for (int i = 0; i < computeModes.length; i++ ) {
			// The key of each wrapper is the wrapped constant's toString text.
			VALUES[i] = new DataModelComputeMode(computeModes[i].toString(), computeModes[i]);
		}
	}

	/**
	 * Private constructor.
	 * 
	 * @param key <code>String</code>
	 * @param computeMode the wrapped ComputeMode
	 */
	private DataModelComputeMode(String key, final ComputeMode computeMode)
	{
		super(count, key);
		this.computeMode = computeMode;
		count++;
	}

	/**
	 * Gets the computeMode.
	 * 
	 * @return Returns a ComputeMode
	 */
	public ComputeMode getComputeMode()
	{
		return computeMode;
	}

	/**
	 * Scans VALUES in order and compares by identity. Every wrapper holds a non-null constant, so
	 * a null argument or an unmatched mode returns null.
	 */
	public static DataModelComputeMode getDataModelComputeMode(ComputeMode m)
	{
		for (DataModelComputeMode dataModelcomputeMode : VALUES) {
			if (dataModelcomputeMode.getComputeMode() == m) {
				return dataModelcomputeMode;
			}
		}

		return null;
	}

}
