package com.obvezo.core.property.descriptor;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.EnumPropertyDescriptor;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.CollectionValueDescriptor;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Describes a property whose value is a set of {@link CFEnum} values, written as a list of labels.
 */
@Copyright
public class EnumSetProperty extends EnumPropertyDescriptor implements CollectionValueDescriptor {

	/**
	 * Creates a descriptor; the default is an empty set.
	 *
	 * @param name the property name
	 * @param values the possible values
	 */
	public EnumSetProperty(String name, CFEnum[] values) {
		// The null passed here is never seen as the default, because getDefaultValue is
		// overridden.
		super(name, values, null);
	}

	/**
	 * Returns a new empty set.
	 *
	 * @see com.obvezo.framework.common.core.ValueDescriptor#getDefaultValue()
	 */
	@Override
	public Object getDefaultValue() {
		// Each call returns a new set, so a caller that changes the default does not change it for
		// others.
		return createEmptyCollection();
	}

	/**
	 * @see com.obvezo.framework.common.core.ValueDescriptor#isCollection()
	 */
	@Override
	public boolean isCollection() {
		return true;
	}

	/**
	 * @see com.obvezo.framework.common.core.CollectionValueDescriptor#createEmptyCollection()
	 */
	@Override
	public Collection<Object> createEmptyCollection() {
		return new LinkedHashSet<Object>();
	}

	/**
	 * Reads a list of labels; unknown labels are ignored.
	 *
	 * @see com.obvezo.framework.common.core.ValueDescriptor#readValue(String)
	 */
	@Override
	public Object readValue(String text) {
		return readEnumSetValue(text, Arrays.asList(getEnumValues()));
	}

	/**
	 * Reads a list of labels into the set of the values they name, in the order of the possible values; unknown
	 * labels are ignored.
	 *
	 * @param <T> the type of the values
	 * @param text the list text
	 * @param possibleValues the possible values
	 * @return the values named
	 */
	public static <T> Set<T> readEnumSetValue(String text, Collection<? extends T> possibleValues) {
		// The first pass collects the values named in the text. Unknown labels give null and are
		// skipped, and repeated labels count once.
		Set<T> named = new HashSet<T>();
		for (String token : AbstractListProperty.readTokens(text)) {
			T value = findValue(token, possibleValues);
			if (value != null) {
				named.add(value);
			}
		}
		// The second pass walks the possible values, so the result follows their order, not the
		// text. Example: possible A, B, C and text "C A C" give [A, C].
		Set<T> result = new LinkedHashSet<T>();
		for (T value : possibleValues) {
			if (named.contains(value)) {
				result.add(value);
			}
		}
		return result;
	}
}
