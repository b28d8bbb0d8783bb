package com.obvezo.core.extension;

import com.obvezo.copyright.Copyright;

import java.net.URL;

/**
 * The primary element of a specification file (an extension, module or application extension).
 */
@Copyright
public interface SpecificationRoot extends SpecificationElement {

	/**
	 * Sets the location of the package (folder or archive) the specification was read from.
	 * 
	 * @param url the package URL
	 */
	void setOwnerLocation(URL url);

	/**
	 * Returns the location of the package the specification was read from.
	 * 
	 * @return the package URL
	 */
	URL getOwnerLocation();
}
