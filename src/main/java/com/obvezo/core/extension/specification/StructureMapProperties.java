package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.PropertyGroup;

/**
 * The attributes that map a table's columns to the parts of its property's values; none are needed so far.
 */
@Copyright
public class StructureMapProperties implements PropertyGroup {

	/**
	 * An empty array, so defining these properties adds no attributes.
	 */
	private static final PropertyDescriptor[] PROPERTIES = new PropertyDescriptor[0];

	private static StructureMapProperties instance;

	private StructureMapProperties() {
	}

	/**
	 * Returns the single instance.
	 *
	 * @return the instance
	 */
	public static StructureMapProperties getInstance() {
		// Created on first call; every later call returns that same object.
		if (instance == null) {
			instance = new StructureMapProperties();
		}
		return instance;
	}

	/**
	 * @see com.obvezo.core.property.PropertyGroup#getDescriptors()
	 */
	@Override
	public PropertyDescriptor[] getDescriptors() {
		return PROPERTIES;
	}
}
