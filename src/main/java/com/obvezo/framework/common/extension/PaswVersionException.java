package com.obvezo.framework.common.extension;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.PaswException;
import com.obvezo.resource.CFResBundle;

import java.util.ResourceBundle;

/**
 * Thrown when a specification requires a later version of the framework.
 */
@Copyright
public class PaswVersionException extends PaswException {

	private static final long serialVersionUID = 1L;

	private final String specificationId;

	private final Double version;

	/**
	 * Private, so instances come only from throwException and every message is taken from the
	 * resource bundle.
	 */
	private PaswVersionException(String message, String specificationId, Double version) {
		super(message);
		this.specificationId = specificationId;
		this.version = version;
	}

	/**
	 * Throws an exception with the localized message of a resource key, formatted with the specification
	 * identifier and the version.
	 * 
	 * @param messageKey the resource key of the message
	 * @param specificationId the identifier of the specification
	 * @param version the version the specification requires
	 * @throws PaswVersionException always
	 */
	public static void throwException(String messageKey, String specificationId, Double version)
			throws PaswVersionException {
		// The resource text gets the identifier and version as its first and second format
		// arguments. A missing bundle or key throws MissingResourceException instead of this
		// exception.
		String message = String.format(ResourceBundle.getBundle(CFResBundle.class.getName()).getString(messageKey),
				specificationId, version);
		throw new PaswVersionException(message, specificationId, version);
	}

	/**
	 * Returns the identifier of the specification.
	 * 
	 * @return the specification identifier
	 */
	public String getSpecificationId() {
		return specificationId;
	}

	/**
	 * Returns the version the specification requires.
	 * 
	 * @return the version
	 */
	public Double getVersion() {
		return version;
	}
}
