package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

/**
 * Geospatial information of a field. Each value may be null.
 */
@Copyright
public interface Geo {

	/**
	 * Returns the geometry type.
	 * 
	 * @return the geometry type
	 */
	GeometryType getGeometryType();

	/**
	 * Returns the number of coordinates.
	 * 
	 * @return the coordinates
	 */
	Integer getCoordinates();

	/**
	 * Returns the well-known identifier of the coordinate system.
	 * 
	 * @return the WKID
	 */
	Integer getWkid();

	/**
	 * Returns the name of the coordinate system.
	 * 
	 * @return the coordinate system name
	 */
	String getCsname();

	/**
	 * Tells whether the coordinate system is projected.
	 * 
	 * @return true if projected
	 */
	Boolean isProjected();

	/**
	 * Returns the well-known text of the coordinate system.
	 * 
	 * @return the WKT
	 */
	String getWkt();
}
