package com.obvezo.core.property.descriptor;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.framework.common.core.ValueType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Describes a property whose value is a {@link Date}: a date ("yyyy-MM-dd"), a time ("HH:mm:ss") or a timestamp
 * ("yyyy-MM-dd HH:mm:ss").
 */
@Copyright
public class DateProperty extends PropertyDescriptor {

	/**
	 * Creates a timestamp descriptor.
	 *
	 * @param name the property name
	 * @param defaultValue the default value
	 */
	public DateProperty(String name, Date defaultValue) {
		this(name, defaultValue, ValueType.TIMESTAMP);
	}

	/**
	 * Creates a descriptor.
	 *
	 * @param name the property name
	 * @param defaultValue the default value
	 * @param valueType DATE, TIME or TIMESTAMP
	 */
	public DateProperty(String name, Date defaultValue, ValueType valueType) {
		super(name, valueType, defaultValue);
	}

	/**
	 * @throws IllegalArgumentException if the text does not match the pattern of the value type
	 * @see com.obvezo.framework.common.core.ValueDescriptor#readValue(String)
	 */
	@Override
	public Object readValue(String text) {
		// Any value type other than DATE or TIME is read as a timestamp.
		String pattern = (getValueType() == ValueType.DATE) ? "yyyy-MM-dd"
				: (getValueType() == ValueType.TIME) ? "HH:mm:ss" : "yyyy-MM-dd HH:mm:ss";
		// A new format on each call, because SimpleDateFormat must not be shared between threads
		// and descriptors are shared.
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Out-of-range fields such as month 13 are rejected instead of rolling over into the next
		// year.
		format.setLenient(false);
		try {
			return format.parse(text.trim());
		} catch (ParseException e) {
			throw new IllegalArgumentException("Not a " + getValueType().getAttributeName() + " value: " + text, e);
		}
	}

	/**
	 * Returns a copy of a date with the milliseconds set to zero.
	 *
	 * @param date the date
	 * @param valueType the value type of the date (its unused parts are already zero)
	 * @return the new date
	 */
	public static Date removeMilliseconds(Date date, ValueType valueType) {
		// This uses the default time zone, and only the milliseconds change, so 12:00:00.750
		// becomes 12:00:00.000.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}
}
