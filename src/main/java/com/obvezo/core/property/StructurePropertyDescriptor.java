package com.obvezo.core.property;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.StructureDefinition;
import com.obvezo.framework.common.core.StructureValueDescriptor;
import com.obvezo.framework.common.core.ValueType;

import java.util.ArrayList;

/**
 * Describes a property whose value is a structure, or a list of structures, of a given definition. Structures
 * have no XML text form: {@link #readValue(String)} gives null.
 */
@Copyright
public class StructurePropertyDescriptor extends PropertyDescriptor implements StructureValueDescriptor {

	private final StructureDefinition definition;
	private final boolean list;

	/**
	 * Creates a descriptor.
	 *
	 * @param name the property name
	 * @param definition the definition of the structures
	 * @param list true if the value is a list of structures
	 */
	public StructurePropertyDescriptor(String name, StructureDefinition definition, boolean list) {
		// The null default given here is not used, because getDefaultValue is overridden below.
		super(name, ValueType.EFFECT_STRUCTURE, null);
		this.definition = definition;
		// This one flag decides both the default value and isCollection.
		this.list = list;
	}

	/**
	 * @see com.obvezo.framework.common.core.StructureValueDescriptor#getStructureDefinition()
	 */
	@Override
	public StructureDefinition getStructureDefinition() {
		return definition;
	}

	/**
	 * Returns null for a single structure, a new empty list for a list of structures.
	 *
	 * @see com.obvezo.framework.common.core.ValueDescriptor#getDefaultValue()
	 */
	@Override
	public Object getDefaultValue() {
		// A new list on each call, so providers that define this property never share one list.
		return list ? new ArrayList<Object>() : null;
	}

	/**
	 * @see com.obvezo.framework.common.core.ValueDescriptor#isCollection()
	 */
	@Override
	public boolean isCollection() {
		return list;
	}

	/**
	 * Returns null: structures are not read from text.
	 *
	 * @see com.obvezo.framework.common.core.ValueDescriptor#readValue(String)
	 */
	@Override
	public Object readValue(String text) {
		// Any text, even text that looks valid, gives null rather than an exception.
		return null;
	}
}
