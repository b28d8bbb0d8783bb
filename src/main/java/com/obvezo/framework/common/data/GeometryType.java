package com.obvezo.framework.common.data;

import com.obvezo.copyright.Copyright;

/**
 * Geometry types of geospatial fields.
 */
@Copyright
public enum GeometryType {
	/** A point. */
	Point,
	/** A line. */
	LineString,
	/** A polygon. */
	Polygon,
	/** Several points. */
	MultiPoint,
	/** Several lines. */
	MultiLineString,
	/** Several polygons. */
	MultiPolygon
}
