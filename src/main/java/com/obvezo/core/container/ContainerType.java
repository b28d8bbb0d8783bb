package com.obvezo.core.container;

import com.obvezo.copyright.Copyright;

/**
 * A kind of container content: an id, a MIME type and a file extension. The label of a system type is the core
 * message {@code <id>.LABEL}.
 */
@Copyright
public class ContainerType {

	private final String id;
	private final String mimeType;

	/**
	 * Creates a container type.
	 *
	 * @param id the id
	 * @param labelKey the resource key of the label, or null; not kept, since labels are looked up as {@code <id>.LABEL}
	 * @param mimeType the MIME type
	 * @param fileExtension the file extension, without the dot; not kept
	 */
	public ContainerType(String id, String labelKey, String mimeType, String fileExtension) {
		// Only the id and the MIME type are kept. The label key and the file extension are
		// dropped, so only these two can be read back.
		this.id = id;
		this.mimeType = mimeType;
	}

	/**
	 * Returns the id.
	 *
	 * @return the id
	 */
	public String getID() {
		return id;
	}

	/**
	 * Returns the MIME type.
	 *
	 * @return the MIME type
	 */
	public String getMIMEType() {
		return mimeType;
	}
}
