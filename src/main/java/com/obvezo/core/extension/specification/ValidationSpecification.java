package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A message about a property, shown when its constraints do not hold.
 */
@Copyright
public class ValidationSpecification extends AbstractSpecificationElement {

	/**
	 * messageType falls back to ERROR when not given. The literal names here must match the ones
	 * the getters below read.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("property"),
			new EnumProperty("messageType", MessageType.VALUES, MessageType.ERROR) };

	private static final ItemGroup[] SINGLETONS = { new Group("Format"), new Group("Constraints") };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public ValidationSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineSingletonElementGroups(SINGLETONS);
	}

	/**
	 * Returns the property validated.
	 * 
	 * @return the property name
	 */
	public String getProperty() {
		return getStringAttribute("property");
	}

	/**
	 * Returns the severity of the message.
	 * 
	 * @return the message type
	 */
	public MessageType getMessageType() {
		// The cast relies on the descriptor listing only MessageType values.
		return (MessageType) getEnumAttribute("messageType");
	}
}
