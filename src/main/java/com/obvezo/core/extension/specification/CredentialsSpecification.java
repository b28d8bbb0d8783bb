package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The credentials a feature prompts for.
 */
@Copyright
public class CredentialsSpecification extends AbstractSpecificationElement {

	/**
	 * Credential is a multiple group, so this element may hold more than one Credential child.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("Credential") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public CredentialsSpecification(SpecificationElement parent) {
		super(parent);
		defineMultipleElementGroups(MULTIPLES);
	}
}
