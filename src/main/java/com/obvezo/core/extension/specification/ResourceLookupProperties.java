package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.PropertyGroup;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * The attribute that names the resource key of an element's label text.
 */
@Copyright
public class ResourceLookupProperties implements PropertyGroup {

	/** The resource key of the label. */
	public static final String RESOURCE_KEY = "resourceKey";

	/**
	 * StaticTextSpecification, StatusSpecification and TabSpecification all use this array, so a
	 * change here changes all three.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(RESOURCE_KEY) };

	private static ResourceLookupProperties instance;

	private ResourceLookupProperties() {
	}

	/**
	 * Returns the single instance.
	 *
	 * @return the instance
	 */
	public static ResourceLookupProperties getInstance() {
		// Created on first call; every later call returns that same object.
		if (instance == null) {
			instance = new ResourceLookupProperties();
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
