package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A condition on a property that the peer method {@code peerCallBack} evaluates.
 */
@Copyright
public class CallBackPropertyConditionSpecification extends AbstractConditionSpec {

	/**
	 * peerCallBack names the peer method that evaluates the condition; none of these attributes
	 * has a default.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("property"),
			new StringProperty("property2"), new StringProperty("peerCallBack"), new StringProperty("value") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public CallBackPropertyConditionSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}
}
