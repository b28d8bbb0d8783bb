package com.obvezo.core.property.descriptor;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.framework.common.core.CollectionValueDescriptor;
import com.obvezo.framework.common.core.ValueType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base of the descriptors whose value is a list. The list text is an optional pair of brackets around tokens
 * separated by blanks and/or commas; a token in double quotes may hold blanks and commas (the form that
 * {@code List.toString()} writes is read back, as far as the elements hold no separators).
 */
@Copyright
public abstract class AbstractListProperty extends PropertyDescriptor implements CollectionValueDescriptor {

	/**
	 * Creates a descriptor.
	 *
	 * @param name the property name
	 * @param elementType the value type of the elements
	 */
	protected AbstractListProperty(String name, ValueType elementType) {
		// The value type is that of the elements; isCollection is what marks the value as a list.
		super(name, elementType, null);
	}

	/**
	 * Returns a new empty list.
	 *
	 * @see com.obvezo.framework.common.core.ValueDescriptor#getDefaultValue()
	 */
	@Override
	public Object getDefaultValue() {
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
		return new ArrayList<Object>();
	}

	/**
	 * Reads a list text into a list of elements.
	 *
	 * @see com.obvezo.framework.common.core.ValueDescriptor#readValue(String)
	 */
	@Override
	public Object readValue(String text) {
		Collection<Object> list = createEmptyCollection();
		for (String token : readTokens(text)) {
			// An exception from readElement ends the whole read, and no partial list is returned.
			list.add(readElement(token));
		}
		return list;
	}

	/**
	 * Converts one token of the list text into an element.
	 *
	 * @param token the token
	 * @return the element
	 */
	protected abstract Object readElement(String token);

	/**
	 * Splits a list text into its tokens.
	 *
	 * @param text the text (null or blank gives no token)
	 * @return the tokens
	 */
	static List<String> readTokens(String text) {
		List<String> tokens = new ArrayList<String>();
		String s = (text == null) ? "" : text.trim();
		// Only one pair is removed, and only when both ends are present: "[a" keeps its bracket in
		// the token.
		if (s.startsWith("[") && s.endsWith("]")) {
			s = s.substring(1, s.length() - 1);
		}
		StringBuilder token = null;
		boolean quoted = false;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Quotes are dropped and only switch the mode. A quote also opens a token, so ""
			// yields an empty token, and a"b c"d yields the single token "ab cd". An unclosed
			// quote runs to the end of the text.
			if (c == '"') {
				quoted = !quoted;
				if (token == null) {
					token = new StringBuilder();
				}
			} else if (!quoted && (c == ',' || Character.isWhitespace(c))) {
				if (token != null) {
					tokens.add(token.toString());
					token = null;
				}
			} else {
				if (token == null) {
					token = new StringBuilder();
				}
				token.append(c);
			}
		}
		if (token != null) {
			tokens.add(token.toString());
		}
		return tokens;
	}
}
