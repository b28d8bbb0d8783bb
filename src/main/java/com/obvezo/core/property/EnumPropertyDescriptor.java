package com.obvezo.core.property;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.EnumerationValueDescriptor;
import com.obvezo.framework.common.core.ValueType;

/**
 * Base of the descriptors whose values are taken from a fixed set of {@link CFEnum} values, which XML text names
 * by their label.
 */
@Copyright
public abstract class EnumPropertyDescriptor extends PropertyDescriptor implements EnumerationValueDescriptor {

	private final CFEnum[] values;

	/**
	 * Creates a descriptor.
	 *
	 * @param name the property name
	 * @param values the possible values
	 * @param defaultValue the default value
	 */
	protected EnumPropertyDescriptor(String name, CFEnum[] values, Object defaultValue) {
		super(name, ValueType.ENUM, defaultValue);
		this.values = values;
	}

	/**
	 * @see com.obvezo.framework.common.core.EnumerationValueDescriptor#getEnumValues()
	 */
	@Override
	public Object[] getEnumValues() {
		// A copy, so callers cannot replace or reorder the descriptor's values; the values
		// themselves are shared.
		return values.clone();
	}

	/**
	 * Finds the value whose label (its text) is the given text: an exact match first, then one ignoring case.
	 *
	 * @param <T> the type of the values
	 * @param text the label text (surrounding blanks are ignored)
	 * @param candidates the values to search
	 * @return the value, or null if none matches
	 */
	protected static <T> T findValue(String text, Iterable<? extends T> candidates) {
		// Null text matches nothing, rather than failing on trim.
		if (text == null) {
			return null;
		}
		String label = text.trim();
		for (T candidate : candidates) {
			// Labels are the candidates' text; a null candidate compares as "null".
			if (String.valueOf(candidate).equals(label)) {
				return candidate;
			}
		}
		// This pass runs only when there is no exact match, so exact case wins. Text "high" with
		// candidates "High" then "HIGH" gives "High", the first in order.
		for (T candidate : candidates) {
			if (String.valueOf(candidate).equalsIgnoreCase(label)) {
				return candidate;
			}
		}
		return null;
	}
}
