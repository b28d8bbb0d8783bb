package com.obvezo.core.property.descriptor;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.Structure;
import com.obvezo.framework.common.core.StructureDefinition;
import com.obvezo.framework.common.core.ValueType;

/**
 * An immutable structured value: one value per attribute of its definition.
 */
@Copyright
public class DefaultStructure implements Structure {

	private final StructureDefinition definition;
	private final Object[] values;

	/**
	 * Creates a structure.
	 *
	 * @param definition the definition
	 * @param values the attribute values, in the order of the definition (the array is copied)
	 */
	public DefaultStructure(StructureDefinition definition, Object[] values) {
		this.definition = definition;
		// Copied so later changes to the caller's array do not reach the structure; the values
		// themselves are shared.
		this.values = values.clone();
	}

	/**
	 * Returns the structure type of the definition.
	 *
	 * @return the value type, or null if the definition has none
	 */
	public ValueType getStructureValueType() {
		// Only a DefaultStructureDefinition carries a value type.
		return (definition instanceof DefaultStructureDefinition)
				? ((DefaultStructureDefinition) definition).getValueType() : null;
	}

	/**
	 * @see com.obvezo.framework.common.core.Structure#getAttributeValue(int)
	 */
	@Override
	public Object getAttributeValue(int index) {
		// An index outside the values throws ArrayIndexOutOfBoundsException.
		return values[index];
	}

	/**
	 * @see com.obvezo.framework.common.core.Structure#getAttributeValue(String)
	 */
	@Override
	public Object getAttributeValue(String name) {
		int index = definition.getAttributeIndex(name);
		// A negative index gives null, the same result as an attribute whose value is null.
		return (index >= 0) ? values[index] : null;
	}

	/**
	 * @see com.obvezo.framework.common.core.Structure#getAttributeCount()
	 */
	@Override
	public int getAttributeCount() {
		return values.length;
	}

	/**
	 * @see com.obvezo.framework.common.core.Structure#changeAttributeValue(int, Object)
	 */
	@Override
	public Structure changeAttributeValue(int index, Object value) {
		// The change goes into a copy and a new structure, so this one stays unchanged.
		Object[] changed = values.clone();
		changed[index] = value;
		return new DefaultStructure(definition, changed);
	}

	/**
	 * Names each attribute with its value, as a property's value is shown as text.
	 *
	 * @return the text, e.g. <code>{Fields=[age], NestingLevels=[0]}</code>
	 */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("{");
		for (int i = 0; i < values.length; i++) {
			// Each value is written as its own text, and a null value is written as "null".
			text.append(i > 0 ? ", " : "").append(definition.getAttributeName(i)).append('=').append(values[i]);
		}
		return text.append('}').toString();
	}
}
