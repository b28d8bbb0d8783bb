package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

/**
 * A field with structure and geospatial information.
 */
@Copyright
public interface ExtendedField extends Field {

	/**
	 * Returns the structure of the field.
	 * 
	 * @return the structure type, or null for a primitive field
	 */
	StructureType getFieldStructure();

	/**
	 * Returns the number of elements of a list field.
	 * 
	 * @return the element count, or -1 if it is unknown
	 */
	int getElementCount();

	/**
	 * Returns the nesting depth of a list field.
	 * 
	 * @return the depth, or -1 if it is unknown
	 */
	int getDepth();

	/**
	 * Returns the geospatial information of the field.
	 * 
	 * @return the geo information, or null
	 */
	Geo getGeo();
}
