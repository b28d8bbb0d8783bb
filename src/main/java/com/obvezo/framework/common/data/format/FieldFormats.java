package com.obvezo.framework.common.data.format;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.data.StorageType;

import java.util.List;

/**
 * The formats of a data model: shared formats and defaults per storage.
 */
@Copyright
public interface FieldFormats {

	/**
	 * Returns the formats shared by name.
	 * 
	 * @return the shared formats
	 */
	List<FieldFormat> getSharedFieldFormats();

	/**
	 * Returns the default format of a storage.
	 * 
	 * @param storage the storage type
	 * @return the format, or null if there is none
	 */
	FieldFormat getDefaultFieldFormat(StorageType storage);
}
