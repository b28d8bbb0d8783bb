package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.data.StorageType;

/**
 * Contains the typesafe enumeration for Storage type.
 * 
 */
@Copyright
public class FieldStorage extends CFEnum
{
	/**
	 * Must stay above the static block: static initializers run in textual order, so a later
	 * "count = 0" would reset the counter after VALUES is built.
	 */
	private static int count = 0;
	public static FieldStorage[] VALUES;
	private final StorageType storage;

	static {
		// VALUES[i] wraps values()[i], keyed by its toString(), and receives count i.
		StorageType[] values = StorageType.values();
		VALUES = new FieldStorage[values.length];
		for (int i=0; i < values.length; i++) {
			VALUES[i] = new FieldStorage(values[i].toString(), values[i]);
		}
	}

	/**
	 * Private constructor.
	 * 
	 * @param key <code>String</code>
	 * @param storage the wrapped StorageType
	 */
	private FieldStorage(String key, final StorageType storage)
	{
		super(count, key);
		this.storage = storage;
		count ++;
	}

	/**
	 * Gets the Storage Type.
	 * 
	 * @return Returns a StorageType
	 */
	public StorageType getStorage()
	{
		return storage;
	}
	/**
	 * convenience method to get FieldStorage handle for giving StorageType
	 * @param storageType
	 * @return
	 */
	public static FieldStorage getFieldStorage(StorageType storageType)
	{
		// Linear scan by identity; null when nothing matches, including for a null argument.
		for (FieldStorage storage:VALUES) {
			if (storage.getStorage() == storageType) {
				return storage;
			}
		}
		return null;
	}

}
