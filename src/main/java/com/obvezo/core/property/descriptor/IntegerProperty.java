package com.obvezo.core.property.descriptor;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.framework.common.core.ValueType;

/**
 * Describes a property whose value is an Integer, with an allowed range (unbounded by default).
 */
@Copyright
public class IntegerProperty extends PropertyDescriptor {

	/**
	 * Both bounds are boxed, but they are always set from int parameters, so they are never null.
	 */
	private final Integer minimumValue;
	private final Integer maximumValue;

	/**
	 * Creates a descriptor without default (null).
	 *
	 * @param name the property name
	 */
	public IntegerProperty(String name) {
		// Null passes through the Integer parameter, so there is no default. The bounds are the
		// full int range.
		this(name, null, Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	/**
	 * Creates a descriptor.
	 *
	 * @param name the property name
	 * @param defaultValue the default value
	 */
	public IntegerProperty(String name, int defaultValue) {
		this(name, defaultValue, Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	/**
	 * Creates a descriptor with a minimum value.
	 *
	 * @param name the property name
	 * @param defaultValue the default value
	 * @param minimumValue the smallest allowed value
	 */
	public IntegerProperty(String name, int defaultValue, int minimumValue) {
		this(name, defaultValue, minimumValue, Integer.MAX_VALUE);
	}

	/**
	 * Creates a descriptor with a range.
	 *
	 * @param name the property name
	 * @param defaultValue the default value (may be null)
	 * @param minimumValue the smallest allowed value
	 * @param maximumValue the largest allowed value
	 */
	public IntegerProperty(String name, Integer defaultValue, int minimumValue, int maximumValue) {
		// The range is only stored here. In this class, neither the default nor read values are
		// checked against it.
		super(name, ValueType.INTEGER, defaultValue);
		this.minimumValue = minimumValue;
		this.maximumValue = maximumValue;
	}

	/**
	 * Returns the smallest allowed value.
	 *
	 * @return the minimum ({@code Integer.MIN_VALUE} when unbounded)
	 */
	public Integer getMinimumValue() {
		return minimumValue;
	}

	/**
	 * Returns the largest allowed value.
	 *
	 * @return the maximum ({@code Integer.MAX_VALUE} when unbounded)
	 */
	public Integer getMaximumValue() {
		return maximumValue;
	}

	/**
	 * @throws NumberFormatException if the text is not an integer
	 * @see com.obvezo.framework.common.core.ValueDescriptor#readValue(String)
	 */
	@Override
	public Object readValue(String text) {
		// The trim lets " 42 " read as 42, since Integer.valueOf rejects spaces. A number outside
		// the range is still returned, and null text throws NullPointerException.
		return Integer.valueOf(text.trim());
	}
}
