package com.obvezo.core.property.descriptor;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.framework.common.core.StructureDefinition;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueType;

import java.util.ArrayList;
import java.util.List;

/**
 * A structure definition: a name, a structure type and an ordered list of attribute descriptors.
 */
@Copyright
public class DefaultStructureDefinition implements StructureDefinition {

	private final ValueType valueType;
	/**
	 * The list order is the attribute index. Attributes are appended and never removed, so indices
	 * follow the order of addAttribute calls. Duplicate names are kept.
	 */
	private final List<PropertyDescriptor> attributes = new ArrayList<PropertyDescriptor>();

	/**
	 * Creates a definition without attributes.
	 *
	 * @param name the name of the structure; not kept
	 * @param valueType the structure type
	 */
	public DefaultStructureDefinition(String name, ValueType valueType) {
		this.valueType = valueType;
	}

	/**
	 * Returns the structure type.
	 *
	 * @return the value type
	 */
	public ValueType getValueType() {
		return valueType;
	}

	/**
	 * Appends an attribute.
	 *
	 * @param descriptor the attribute descriptor
	 */
	public void addAttribute(PropertyDescriptor descriptor) {
		attributes.add(descriptor);
	}

	/**
	 * @see com.obvezo.framework.common.core.StructureDefinition#getAttributeCount()
	 */
	@Override
	public int getAttributeCount() {
		return attributes.size();
	}

	/**
	 * @see com.obvezo.framework.common.core.StructureDefinition#getAttributeName(int)
	 */
	@Override
	public String getAttributeName(int index) {
		// An index outside 0..count-1 throws IndexOutOfBoundsException; only the lookup by name
		// returns null.
		return attributes.get(index).getName();
	}

	/**
	 * @see com.obvezo.framework.common.core.StructureDefinition#getAttributeIndex(String)
	 */
	@Override
	public int getAttributeIndex(String attributeName) {
		// This is a linear scan. With duplicate names the first one wins, and a null name never
		// matches, so the result is -1.
		for (int i = 0; i < attributes.size(); i++) {
			if (attributes.get(i).getName().equals(attributeName)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * @see com.obvezo.framework.common.core.StructureDefinition#getAttributeDescriptor(int)
	 */
	@Override
	public ValueDescriptor getAttributeDescriptor(int index) {
		return attributes.get(index);
	}

	/**
	 * @see com.obvezo.framework.common.core.StructureDefinition#getAttributeDescriptor(String)
	 */
	@Override
	public ValueDescriptor getAttributeDescriptor(String attributeName) {
		int index = getAttributeIndex(attributeName);
		// An unknown name gives null here rather than an exception.
		return (index >= 0) ? attributes.get(index) : null;
	}
}
