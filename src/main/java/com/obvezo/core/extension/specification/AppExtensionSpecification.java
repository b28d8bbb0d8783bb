package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

/**
 * The root of an application extension ({@code app-extension.xml}): it names an extension file of the same package
 * and holds the host application's changes to it. Its identifier is the {@code name} of its ExtensionName.
 */
@Copyright
public class AppExtensionSpecification extends AbstractRootSpec {

	/**
	 * Both are singleton groups: a file holds at most one ExtensionName and at most one
	 * Application.
	 */
	private static final ItemGroup[] SINGLETONS = { new Group("ExtensionName"), new Group("Application") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element (none for a root)
	 */
	public AppExtensionSpecification(SpecificationElement parent) {
		// The identifier is read from the name attribute of the ExtensionName child, as the class
		// comment states.
		super(parent, "ExtensionName", "name");
		defineSingletonElementGroups(SINGLETONS);
	}
}
