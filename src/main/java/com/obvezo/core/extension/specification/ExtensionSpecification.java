package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * The root of an extension specification ({@code extension.xml}). Its identifier is the {@code id} of its
 * ExtensionDetails.
 */
@Copyright
public class ExtensionSpecification extends AbstractRootSpec {

	/** The group of the extension details. */
	public static final ItemGroup EXTENSION_DETAILS = new Group("ExtensionDetails");

	/**
	 * debug is false when the attribute is absent.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new BooleanProperty("debug", false),
			new StringProperty("peerClass") };

	/**
	 * EXTENSION_DETAILS is reused here, so the same group object both defines the child and is
	 * exposed for lookups.
	 */
	private static final ItemGroup[] SINGLETONS = { EXTENSION_DETAILS, new Group("Resources"),
			new Group("CommonObjects") };

	private static final ItemGroup[] MULTIPLES = { new Group("Feature") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element (none for a root)
	 */
	public ExtensionSpecification(SpecificationElement parent) {
		// The identifier comes from the id attribute of the ExtensionDetails child, not from this
		// element; this name must match the EXTENSION_DETAILS group.
		super(parent, "ExtensionDetails", "id");
		defineProperties(PROPERTIES);
		defineSingletonElementGroups(SINGLETONS);
		defineMultipleElementGroups(MULTIPLES);
	}
}
