package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.data.StructureType;

/**
 * Contains the typesafe enumeration for the StructureType type.
 * 
 */
@Copyright
public class FieldStructure extends CFEnum
{
	/**
	 * Must stay above the static block: static initializers run in textual order, so a later
	 * "count = 0" would reset the counter after VALUES is built.
	 */
	private static int count = 0;

	public static FieldStructure[] VALUES;

	private final StructureType structureType;

	static {
		// VALUES[i] wraps values()[i], keyed by its toString(), and receives count i.
		StructureType[] values = StructureType.values();
		VALUES = new FieldStructure[values.length];
		for (int i = 0; i < values.length; i++ ) {
			VALUES[i] = new FieldStructure(values[i].toString(), values[i]);
		}
	}

	/**
	 * Constructor.
	 * 
	 * @param key <code>String</code>
	 * @param structure the wrapped StructureType
	 */
	public FieldStructure(final String key, final StructureType structure)
	{
		super(count, key);
		this.structureType = structure;
		count++;
	}

	/**
	 * Gets the Structure Type.
	 * 
	 * @return Returns a StructureType
	 */
	public StructureType getStructureType()
	{
		return structureType;
	}

	/**
	 * Convenience method to get FieldStructure instance for giving StructureType value.
	 * 
	 * @param structType
	 * @return
	 */
	public static FieldStructure getStructureType(StructureType structType)
	{
		// Scans VALUES only; returns null when nothing matches, including for a null argument.
		for (FieldStructure type : VALUES) {
			if (type.getStructureType() == structType) {
				return type;
			};
		}
		return null;
	}

}
