package com.obvezo.core.container;

import com.obvezo.copyright.Copyright;

import java.util.HashMap;
import java.util.Map;

/**
 * A registry of container types, found by id or by MIME type; the first type registered for a key wins.
 */
@Copyright
public class ContainerTypes {

	private final Map<String, ContainerType> byID = new HashMap<String, ContainerType>();
	private final Map<String, ContainerType> byMIMEType = new HashMap<String, ContainerType>();

	/**
	 * Creates an empty registry.
	 */
	public ContainerTypes() {
	}

	/**
	 * Registers a container type.
	 *
	 * @param containerType the type
	 */
	public void addContainerType(ContainerType containerType) {
		// Each map keeps its first type independently. A later type with a new id but an already
		// registered MIME type is found by its id, but not by its MIME type.
		byID.putIfAbsent(containerType.getID(), containerType);
		byMIMEType.putIfAbsent(containerType.getMIMEType(), containerType);
	}

	/**
	 * Finds a type by id.
	 *
	 * @param id the id
	 * @return the type, or null
	 */
	public ContainerType getContainerTypeByID(String id) {
		return byID.get(id);
	}

	/**
	 * Finds a type by MIME type.
	 *
	 * @param mimeType the MIME type
	 * @return the type, or null
	 */
	public ContainerType getContainerTypeByMIMEType(String mimeType) {
		// Null when no type was registered for this MIME type.
		return byMIMEType.get(mimeType);
	}
}
