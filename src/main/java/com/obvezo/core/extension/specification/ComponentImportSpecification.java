package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * An imported component: {@code componentId} is the context name the feature uses,
 * {@code componentName} the component in the module (default: the context name), {@code reuseContext} another
 * import whose property values are reused.
 */
@Copyright
public class ComponentImportSpecification extends AbstractSpecificationElement {

	/**
	 * None of the three has a default; when componentName is absent, the class comment gives the
	 * context name as the component name.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("componentId"),
			new StringProperty("componentName"), new StringProperty("reuseContext") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ComponentImportSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}
}
