package com.obvezo.core.extension.interaction;

import com.obvezo.copyright.Copyright;

/**
 * A catalog an interactor offers: structures of a type, keyed by one of their attributes.
 */
@Copyright
public class CatalogDescriptor {

	private final String id;
	private final String structureType;
	private final String keyAttribute;

	/**
	 * @param id the catalog id
	 * @param structureType the type of the structures
	 * @param keyAttribute the key attribute of the structures
	 */
	public CatalogDescriptor(String id, String structureType, String keyAttribute) {
		// The three values are stored as given, without null or empty checks, and never change
		// after construction.
		this.id = id;
		this.structureType = structureType;
		this.keyAttribute = keyAttribute;
	}
}
