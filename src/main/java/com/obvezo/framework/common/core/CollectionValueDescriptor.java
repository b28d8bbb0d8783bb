package com.obvezo.framework.common.core;

import com.obvezo.copyright.Copyright;

import java.util.Collection;

/**
 * Describes a collection value.
 */
@Copyright
public interface CollectionValueDescriptor extends ValueDescriptor {

	/**
	 * Creates a new empty collection of the described kind.
	 * 
	 * @return an empty collection
	 */
	Collection<Object> createEmptyCollection();
}
