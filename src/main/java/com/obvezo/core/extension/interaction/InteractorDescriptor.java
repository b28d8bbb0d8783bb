package com.obvezo.core.extension.interaction;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.feature.ComponentImportDescriptor;

import java.util.List;

/**
 * An interactor of a feature: a channel to a running component.
 */
@Copyright
public class InteractorDescriptor {

	private final String id;
	private final ComponentImportDescriptor componentImport;
	private final List<CatalogDescriptor> catalogs;

	/**
	 * @param id the interactor id
	 * @param componentImport the component it talks to
	 * @param catalogs the catalogs it offers
	 */
	public InteractorDescriptor(String id, ComponentImportDescriptor componentImport, List<CatalogDescriptor> catalogs) {
		this.id = id;
		this.componentImport = componentImport;
		// The caller's list is kept by reference, so later changes to it show through here.
		// Neither it nor the other arguments is checked for null.
		this.catalogs = catalogs;
	}

	/**
	 * @return the interactor id
	 */
	public String getID() {
		return id;
	}
}
