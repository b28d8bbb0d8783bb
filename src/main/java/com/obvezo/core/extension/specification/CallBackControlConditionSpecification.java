package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A condition on a control that the peer method {@code peerCallBack} evaluates.
 */
@Copyright
public class CallBackControlConditionSpecification extends AbstractConditionSpec {

	/**
	 * peerCallBack names the peer method that evaluates the condition on the control.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("control"),
			new StringProperty("control2"), new StringProperty("peerCallBack"), new StringProperty("value") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public CallBackControlConditionSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}
}
